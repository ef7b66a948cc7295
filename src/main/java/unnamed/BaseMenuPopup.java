/*
 * A popup showing one menu level: subclasses supply showing, positioning and the menu callbacks,
 * while the base dismisses after any click and offers a helper that sizes the popup to its widest
 * item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * A popup listing one menu level (appcompat MenuPopup). Clicking an item invokes it and dismisses
 * the popup.
 */
public abstract class BaseMenuPopup implements ShowableListMenu, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    public abstract void initForMenu(MenuBuilder menu);

    public abstract boolean expandMenuItem();

    public abstract void notifyAdapterChanged(boolean cleared);

    public abstract boolean onSubMenuSelected(SubMenuBuilder subMenu);

    public abstract void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    public abstract Parcelable onSaveInstanceState();

    public abstract void onRestoreInstanceState(Parcelable state);

    public abstract void setCallback(MenuCallback callback);

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows of other types are not invoked, but the popup is still dismissed.
        Object item = parent.getAdapter().getItem(position);
        if (item instanceof MenuItemImpl) {
            ((MenuItemImpl) item).invoke();
        }
        dismiss();
    }

    /** The width of the widest item view, at most maxWidth. */
    public static int measureContentWidth(MenuListAdapter adapter, Context context, int maxWidth) {
        // A throwaway parent for getView; no view is ever added to it.
        FrameLayout parent = new FrameLayout(context);
        // UNSPECIFIED lets each item take its natural width.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convert view asks the adapter for a fresh view for every item.
            View view = adapter.getView(i, null, parent);
            view.measure(spec, spec);
            width = Math.max(width, view.getMeasuredWidth());
        }
        // Example: item widths 120 and 300 with a maxWidth of 280 give 280, and an empty adapter
        // gives 0.
        return Math.min(width, maxWidth);
    }
}
