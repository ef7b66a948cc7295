/*
 * Loads the button drawable and tint attributes of a compound button, and re-applies a stored tint
 * list and tint mode to a button's drawable or to a checked text view's check-mark drawable.
 * Callers set the tint fields, and the has-flags decide which of them is applied.
 * loadFromAttributes installs the drawable, then passes the tint values to the button's own tint
 * setters. It recycles the styled attributes in a finally block.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonHelper {
    /**
     * The apply and load methods cast this view to CompoundButton or TintableCheckedTextView, so
     * calling the method for the wrong view type throws ClassCastException.
     */
    public final TextView view;

    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * The list is applied only when this flag is true, not when it is non-null, so a null list can
     * still be applied on purpose.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean skipRefresh;

    public CompoundButtonHelper(TextView view) {
        this.view = view;
    }

    /**
     * Does nothing when the button has no drawable or neither flag is set. mutate() keeps the tint
     * from reaching other drawables that share the same constant state. Setting the current
     * drawable state makes a stateful tint list pick, for example, its checked color at once. The
     * drawable is then set back on the button.
     */
    public void applyButtonTint() {
        final CompoundButton button = (CompoundButton) view;
        final Drawable buttonDrawable = button.getButtonDrawable();

        if (buttonDrawable != null && (hasButtonTint || hasButtonTintMode)) {
            final Drawable wrappedDrawable = buttonDrawable.mutate();
            if (hasButtonTint) wrappedDrawable.setTintList(buttonTintList);
            if (hasButtonTintMode) wrappedDrawable.setTintMode(buttonTintMode);
            if (wrappedDrawable.isStateful()) wrappedDrawable.setState(button.getDrawableState());
            button.setButtonDrawable(wrappedDrawable);
        }
    }

    /**
     * Works the same way as applyButtonTint, but on the check mark of a TintableCheckedTextView.
     */
    public void applyCheckMarkTint() {
        final TintableCheckedTextView button = (TintableCheckedTextView) view;
        final Drawable checkMarkDrawable = button.getCheckMarkDrawable();

        if (checkMarkDrawable != null && (hasButtonTint || hasButtonTintMode)) {
            final Drawable wrappedDrawable = checkMarkDrawable.mutate();
            if (hasButtonTint) wrappedDrawable.setTintList(buttonTintList);
            if (hasButtonTintMode) wrappedDrawable.setTintMode(buttonTintMode);
            if (wrappedDrawable.isStateful()) wrappedDrawable.setState(button.getDrawableState());
            button.setCheckMarkDrawable(wrappedDrawable);
        }
    }

    /**
     * Reads BUTTON_ATTRS with defStyleAttr. Index 1 holds the preferred drawable and index 0 the
     * fallback. Index 2 holds the tint list and index 3 the raw tint mode.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final CompoundButton button = (CompoundButton) view;
        final StyledAttributes styledAttributes = StyledAttributes.obtain(
                button.getContext(), attrs, AppCompatAttrs.BUTTON_ATTRS,
                defStyleAttr);
        final TypedArray typedArray = (TypedArray) styledAttributes.array;
        // Stores the attribute data for the styleable on the view, using the same array that is
        // read below.
        ViewCompatHelper.saveAttributeDataForStyleable(button,
                button.getContext(),
                AppCompatAttrs.BUTTON_ATTRS,
                attrs,
                (TypedArray) styledAttributes.array, defStyleAttr);

        try {
            // Prefer the drawable at index 1 and fall back to the one at index 0
            boolean buttonDrawableLoaded = false;
            if (typedArray.hasValue(1)) {
                final int id = typedArray.getResourceId(1, 0);
                // A resource id of 0 means the attribute holds no resource reference, so nothing
                // is loaded.
                if (id != 0) {
                    try {
                        button.setButtonDrawable(ResultUnwrapper.getDrawable(button.getContext(), id));
                        // Set only after setButtonDrawable succeeds, so a NotFoundException leaves
                        // it false and the index 0 drawable is tried instead.
                        buttonDrawableLoaded = true;
                    } catch (Resources.NotFoundException ignored) {
                        // Avoid crashing the app if the resource is missing.
                    }
                }
            }
            if (!buttonDrawableLoaded && typedArray.hasValue(0)) {
                final int androidId = typedArray.getResourceId(0, 0);
                // This lookup has no catch, so a NotFoundException here leaves the method after
                // the finally block has recycled the array.
                if (androidId != 0)
                    button.setButtonDrawable(ResultUnwrapper.getDrawable(button.getContext(), androidId));
            }
            if (typedArray.hasValue(2)) {
                button.setButtonTintList(styledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The integer at index 3 is converted by TintModeParser, with null passed as the
                // second argument.
                button.setButtonTintMode(TintModeParser.parseMode(
                        typedArray.getInt(3, -1), null));
            }
        } finally {
            // Runs on every path, including exceptions from drawable lookups, so the styled
            // attributes are always released.
            styledAttributes.recycle();
        }
    }
}
