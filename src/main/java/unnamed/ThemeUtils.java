package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

/**
 * Reads colors from the current theme and checks that an AppCompat theme is in use.
 */
public abstract class ThemeUtils {

	/**
	 * One TypedValue per thread, created lazily in getDisabledThemeColor, so repeated calls reuse
	 * it instead of allocating a new one.
	 */
	public static final ThreadLocal typedValueCache = new ThreadLocal();

	/**
	 * A negative attribute in a state set means "not in that state", so this matches views that
	 * are not enabled.
	 */
	public static final int[] disabledStateSet = new int[]{-android.R.attr.state_enabled};
	public static final int[] focusedStateSet = new int[]{android.R.attr.state_focused};
	public static final int[] pressedStateSet = new int[]{android.R.attr.state_pressed};
	public static final int[] checkedStateSet = new int[]{android.R.attr.state_checked};

	public static final int[] emptyStateSet = new int[0];

	/**
	 * Shared by getThemeColor and getThemeColorStateList. Each call overwrites slot 0 before
	 * reading, so the contents only hold until the next call.
	 */
	public static final int[] singleAttrArray = new int[1];

	/**
	 * Logs an error if the context's theme is not an AppCompat theme (or a descendant).
	 */
	public static void checkAppCompatTheme(View view, Context context) {
		TypedArray array = context.obtainStyledAttributes(AppCompatAttrs.themeAttrs);
		try {
			// This only logs; the view is still created when the attribute is missing.
			if (!array.hasValue(117)) {
				Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used " +
						"with a Theme.AppCompat theme (or descendant).");
			}
		} finally {
			array.recycle();
		}
	}

	/**
	 * Returns the disabled color (from the current theme) for the given attribute ID.
	 */
	public static int getDisabledThemeColor(Context context, int defaultColor) {
		ColorStateList mainStateList = getThemeColorStateList(context, defaultColor);
		if (mainStateList != null && mainStateList.isStateful()) {
			// If the list is stateful, use its color for the disabled state
			return mainStateList.getColorForState(ThemeUtils.disabledStateSet,
					mainStateList.getDefaultColor());
		}

		// Else, we'll generate the color using disabledAlpha from the theme

		ThreadLocal tlv = ThemeUtils.typedValueCache;
		TypedValue tv = (TypedValue) tlv.get();
		if (tv == null) {
			tv = new TypedValue();
			tlv.set(tv);
		}

		// Now retrieve the disabledAlpha value from the theme
		context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
		// Worked example: a base alpha of 255 and a disabledAlpha of 0.5 give round(127.5) = 128.
		final float disabledAlpha = tv.getFloat();

		final int baseColor = getThemeColor(context, defaultColor);
		final int disabledColor = ColorUtils
				.withAlpha(baseColor, Math.round(Color.alpha(baseColor) * disabledAlpha));

		return disabledColor;
	}

	/**
	 * Get a single themed color.
	 */
	public static int getThemeColor(Context context, int attr) {
		ThemeUtils.singleAttrArray[0] = attr;
		TypedArray array = context.obtainStyledAttributes(null, ThemeUtils.singleAttrArray);
		try {
			// Returns 0, which is transparent, when the theme does not define the attribute.
			return array.getColor(0, 0);
		} finally {
			array.recycle();
		}
	}

	/**
	 * Builds a [StateList] (from the current theme) for the given attribute ID.
	 */
	public static ColorStateList getThemeColorStateList(Context context, int attr) {
		ThemeUtils.singleAttrArray[0] = attr;
		TypedArray array = context.obtainStyledAttributes(null, ThemeUtils.singleAttrArray);
		try {
			if (array.hasValue(0)) {
				final int resId = array.getResourceId(0, 0);
				// A resource reference is tried through ColorStateListLoader first. If there is no
				// reference (resId 0) or the loader returns null, the TypedArray's own conversion
				// is used, and it may return null.
				if (resId != 0) {
					final ColorStateList stateList = ColorStateListLoader.load(context, resId);
					if (stateList != null) {
						// If we successfully inflated a ColorStateList, return it
						return stateList;
					}
				}
			}
			return array.getColorStateList(0);
		} finally {
			array.recycle();
		}
	}
}
