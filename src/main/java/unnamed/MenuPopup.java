/*
 * Popup menu anchored to a view, built on MenuPopupWindow and MenuListAdapter. show wires the
 * dismiss, item-click and key listeners, registers global-layout and attach-state listeners on the
 * anchor, measures the content width and shows the list. onDismiss undoes those registrations,
 * closes the menu and forwards to the external dismiss listener. Submenus open in a SubMenuPopup
 * at this popup's offsets and take over its callback and dismiss listener. The dismissed flag is
 * never reset, so an instance cannot be shown again after dismissal.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.MenuPopupWindow;

import com.quavirio.kolkataff.R;

public final class MenuPopup extends BaseMenuPopup implements PopupWindow.OnDismissListener, View.OnKeyListener {
    public final MenuPopupWindow popup;
    public final MenuListAdapter adapter;
    public final Context context;
    public View anchor;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Passed to the adapter and to every submenu popup.
     */
    public final boolean forceOverflow;
    public final MenuBuilder menu;
    public final int popupStyleAttr;
    public final int contentWidth;
    public MenuCallback callback;
    public ViewTreeObserver treeObserver;
    public View anchorView;
    public boolean dismissed;
    public boolean contentWidthMeasured;
    public int measuredWidth;
    public boolean showTitle;

    /**
     * Both listeners are registered in show and removed in onDismiss.
     */
    public final GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(this, 4);

    public final AttachStateChangeListener attachListener = new AttachStateChangeListener(this, 5);
    public int dropDownGravity = 0;

    public MenuPopup(Context context, MenuBuilder menu, View view, int anInt, boolean equals) {
        this.context = context;
        this.menu = menu;
        this.forceOverflow = equals;

        LayoutInflater layoutinflater = LayoutInflater.from(context);

        adapter = new MenuListAdapter(menu, layoutinflater, forceOverflow, R.layout.abc_popup_menu_item_layout);

        popupStyleAttr = anInt;

        Resources res = context.getResources();
        // Upper bound for measureContentWidth: the larger of half the screen width and the
        // preference-dialog width. For example, a 1080px screen gives 540; against a 580px
        // dimension the bound is 580.
        contentWidth = Math.max(res.getDisplayMetrics().widthPixels / 2, res.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));

        anchor = view;

        // popupStyleAttr is the default style attribute, with no style resource.
        popup = new MenuPopupWindow(context, null, anInt, 0);
        // Registering as presenter lets the menu call onCloseMenu on this popup.
        menu.addMenuPresenter(this, context);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Close events for other menus, such as submenus, are ignored here.
        if (menu != this.menu)
            return;

        dismiss();

        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public void initForMenu(MenuBuilder context) {

    }

    @Override
    public boolean expandMenuItem() {
        return false;
    }

    @Override
    public boolean isShowing() {
        // After onDismiss this stays false even if the window is reported showing.
        return !dismissed && popup.isShowing();
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        // Once dismissed, or with no anchor, show logs and returns without displaying anything.
        if (dismissed || anchor == null) {
            ErrorLog.warn("StandardMenuPopup cannot be used without an anchor");
            return;
        }

        anchorView = anchor;

        popup.setOnDismissListener(this);
        popup.setOnItemClickListener(this);
        popup.setModal(true);

        View anchor = anchorView;
        // The global-layout listener is added only when no observer is held, so repeated show
        // calls do not register it twice.
        boolean addGlobalListener = treeObserver == null;
        treeObserver = anchor.getViewTreeObserver();
        if (addGlobalListener) {
            treeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        }
        anchor.addOnAttachStateChangeListener(attachListener);

        popup.setAnchorView(anchor);
        popup.setDropDownGravity(dropDownGravity);

        // The width is measured once and reused until notifyAdapterChanged clears the flag.
        if (!contentWidthMeasured) {
            measuredWidth = measureContentWidth(adapter, context, contentWidth);
            contentWidthMeasured = true;
        }

        popup.setContentWidth(measuredWidth);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // epicenterBounds is copied so later changes to it do not move the showing popup.
        popup.setEpicenterBounds(epicenterBounds != null ? new Rect(epicenterBounds) : null);

        // The list view exists only after the first show. The header is added next, then the
        // adapter is set and show runs again to apply it.
        popup.show();

        ListView listView = popup.getListView();
        listView.setOnKeyListener(this);

        // The title header is added only when showTitle is set and the menu has a title, and it is
        // disabled and not selectable.
        if (showTitle && menu.headerTitle != null) {
            FrameLayout titleItemView = (FrameLayout) LayoutInflater.from(context)
                    .inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
            TextView titleView = titleItemView.findViewById(android.R.id.title);
            if (titleView != null) {
                titleView.setText(menu.headerTitle);
            }
            titleItemView.setEnabled(false);
            listView.addHeaderView(titleItemView, null, false);
        }

        popup.setAdapter(adapter);
        popup.show();
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public void setCallback(MenuCallback lsn) {
        callback = lsn;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }

    @Override
    public ListView getListView() {
        return popup.getListView();
    }

    @Override
    public void notifyAdapterChanged(boolean b) {
        // Clearing the flag forces a new width measurement at the next show.
        contentWidthMeasured = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        if (subMenu.hasVisibleItems()) {
            SubMenuPopup subPopup = new SubMenuPopup(
                    context, subMenu, anchorView, forceOverflow, popupStyleAttr, 0);

            subPopup.callback = callback;
            BaseMenuPopup presenter = subPopup.popup;
            if(presenter != null)
                presenter.setCallback(callback);

            // The submenu forces icons if any visible item in it has one.
            boolean showIcon = false;
            int size = subMenu.items.size();
            for (int i = 0; i < size; i++) {
                MenuItem item = subMenu.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    showIcon = true;
                    break;
                }
            }
            subPopup.forceShowIcon = showIcon;
            if (subPopup.popup != null)
                subPopup.popup.setForceShowIcon(showIcon);

            // The dismiss listener moves to the submenu and is cleared here, so closing this menu
            // with close(false) does not fire it; it fires when the submenu closes.
            subPopup.dismissListener = dismissListener;
            dismissListener = null;
            menu.close(false);

            // Use the old popup's coordinates as a hint for the submenu's location
            final ListPopupWindow lp = popup;
            int hOffset = lp.getHorizontalOffset();
            final int vOffset = lp.getVerticalOffset();
            final int hGravity = Gravity.getAbsoluteGravity(dropDownGravity,
                    anchor.getLayoutDirection());
            final int direction = hGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            // With right gravity the submenu shifts by the anchor width. For example, hOffset 10
            // and an anchor 200 wide give 210.
            if (direction == Gravity.RIGHT) {
                final int width = anchor.getWidth();
                hOffset += width;
            }

            if (!subPopup.isShowing()) {
                if (subPopup.anchorView == null) {
                    // Without an anchor the submenu is not shown, false is returned and the
                    // callback is not told.
                    return false;
                }
                subPopup.showAt(hOffset, vOffset, true, true);
            }

            if (callback != null) {
                callback.onSubMenuSelected(subMenu);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDismiss() {
        // Setting this permanently blocks show and makes isShowing false.
        this.dismissed = true;
        menu.close(true);
        if (treeObserver != null) {
            // A dead observer cannot remove listeners, so the anchor's current observer is fetched
            // first.
            if (!treeObserver.isAlive()) {
                treeObserver = anchorView.getViewTreeObserver();
            }
            treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
            treeObserver = null;
        }
        anchorView.removeOnAttachStateChangeListener(attachListener);
        final PopupWindow.OnDismissListener listener = dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Releasing the MENU key closes the popup and consumes the event.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void setAnchorView(View view) {
        anchor = view;
    }

    @Override
    public void setForceShowIcon(boolean flag) {
        adapter.forceShowIcon = flag;
    }

    @Override
    public void setGravity(int gravity) {
        dropDownGravity = gravity;
    }

    @Override
    public void setHorizontalOffset(int x) {
        popup.setHorizontalOffset(x);
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public void setVerticalOffset(int y) {
        popup.setVerticalOffset(y);
    }

}
