/*
 * Decides which menu items appear as buttons in an action bar and which go to an overflow popup,
 * then builds the matching child views. initForMenu must run first. It stores the menu and context
 * and derives maxActionItems and availableWidth from the screen, and flagActionItems spends both
 * while marking items. updateMenuView then syncs menuView's children with the marked items and
 * adds or removes the overflow button. Submenus and the overflow open as OverflowPopupHelper
 * popups anchored to item views. dismissPopups, onCloseMenu and the saved openedItemId tie those
 * popups to the presenter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.ActionProvider;

import com.quavirio.kolkataff.R;

import java.util.ArrayList;

public final class ActionMenuPresenter implements SubMenuPresenter {

    /**
     * Upper bound on action slots, set in initForMenu from the screen size to a value from 2 to 5.
     */
    public int maxActionItems;
    public int presenterId;
    /**
     * Holds an icon given before the overflow button exists; initForMenu applies it to the new
     * button and then clears this field and overflowIconSet.
     */
    public Drawable overflowIcon;
    public MenuCallback callback;
    public PopupCallbackImpl popupCallback;
    /**
     * Item id of the submenu last opened by onSubMenuSelected. It is the only state saved, and on
     * restore a value above zero reopens that submenu.
     */
    public int openedItemId;
    public boolean overflowIconSet;

	public final Context systemContext;
	public final ResponseHandler openOverflowRunnable;
	public final LayoutInflater inflater;

	public OverflowPopupHelper overflowPopup;
	/**
	 * Pending open request on the menu view's queue; dismissPopups cancels it and sets it back to
	 * null.
	 */
	public OpenOverflowRunnable postedOpenRunnable;
	public OverflowPopupHelper subMenuPopup;

	/**
	 * Context from initForMenu, used for popups; systemContext from the constructor builds the
	 * inflater and the overflow button.
	 */
	public Context context;
	public MenuBuilder menu;

	public OverflowMenuButton overflowButton;
	public MenuView menuView;
	  
    /**
     * initForMenu sets this to true unless overflowReserveSet shows it was chosen already. When
     * true, one action slot and the overflow button's width are held back.
     */
    public boolean reserveOverflow;
    public boolean overflowReserveSet;
	public boolean expandedActionItems;
    public final int menuLayoutRes, menuItemLayoutRes;
    /**
     * Half the display width in pixels. availableWidth is that width minus the overflow button
     * when overflow is reserved, and flagActionItems spends it on item widths.
     */
    public int halfScreenWidth;
    public int availableWidth;
    /**
     * Rebuilt on each flagActionItems pass; marks groups that already have an item shown as an
     * action button, so their other items may show without a free slot.
     */
    public final SparseBooleanArray groupVisibility;


    public ActionMenuPresenter(Context systemContext){
    	super();
    	this.systemContext=systemContext;
    	
    	// This inflater builds every item view in getItemView.
    	inflater=LayoutInflater.from(systemContext);
    	menuLayoutRes = R.layout.abc_action_menu_layout;
        menuItemLayoutRes=R.layout.abc_action_menu_item_layout;
        groupVisibility=new SparseBooleanArray();
        openOverflowRunnable=new ResponseHandler(this,2);
    }

    /**
     * Opens a submenu as a popup anchored to the bar view of its top-level item. It returns false
     * and shows nothing when the submenu has no visible items, when no child of menuView shows
     * that top item, or when the popup has no anchor.
     */
    @Override
    public final boolean onSubMenuSelected(final SubMenuBuilder parentMenu) {
        if (!parentMenu.hasVisibleItems())
          return false;
        // Climbs parent links until the parent is menu itself, so the submenu must descend from
        // menu. For menu > A > B, starting at B the loop stops at A, and A's item supplies the
        // anchor view.
        SubMenuBuilder topMenu = parentMenu;
        while (true) {
          MenuBuilder subMenu = topMenu.parentMenu;
          if (subMenu == menu)
            break;
          topMenu = (SubMenuBuilder)subMenu;
        } 

        MenuItemImpl menuItem = topMenu.item;
        ViewGroup menuView = (ViewGroup)this.menuView;
        View nextView = null;
        int i;
        if (menuView != null) {
          int childCount = menuView.getChildCount();
          i = 0;
          while (i < childCount) {
            View child = menuView.getChildAt(i);
            if (child instanceof MenuItemView)
              if (((MenuItemView)child).getItemData() == menuItem) {
                nextView = child;
                break;
              }  
            i++;
          } 
        } 
        if (nextView == null)
          return false; 

        // The saved id is the selected submenu's own item, not the top item used as anchor.
        openedItemId = parentMenu.item.itemId;
        int size = parentMenu.items.size();
        boolean hasVisibleIcon = false;

        // If even one visible item has an icon, icons are forced for the whole popup.
        i=0;
        while(true){
        	if(i>=size){
        		break;
        	}
          MenuItem item = parentMenu.getItem(i);
          if (item.isVisible() && item.getIcon() != null) {
            hasVisibleIcon = true;
            break;
          }
          i++;
        } 

        subMenuPopup = new OverflowPopupHelper(this, context, parentMenu, nextView);
        subMenuPopup.forceShowIcon = hasVisibleIcon;

        BaseMenuPopup popup = subMenuPopup.popup;
        if (popup != null)
          popup.setForceShowIcon(hasVisibleIcon);

        // The anchor check comes before showAt because the popup is placed against that view; a
        // missing anchor reports an illegal state and returns false.
        if (!subMenuPopup.isShowing()) {

          if (subMenuPopup.anchorView == null) {
            ErrorUtils.illegalState("MenuPopupHelper cannot be used without an anchor"); 
            return false;
          }

          subMenuPopup.showAt(0, 0, false, false);
        } 

        // The callback is told only after the popup is shown, and only on the success path.
        MenuCallback callback = this.callback;
        if (callback != null)
          callback.onSubMenuSelected(parentMenu); 
        return true;
      }
      

	/**
	 * Closes everything this presenter opened: first a pending or shown overflow, then any shown
	 * submenu popup. It then passes both arguments on to the callback.
	 */
	@Override
	public final void onCloseMenu(MenuBuilder menu,boolean landscape){
		dismissPopups();
		SubMenuPopup subMenuPopup = this.subMenuPopup;
		if (subMenuPopup != null && subMenuPopup.isShowing())
			subMenuPopup.popup.dismiss(); 
		MenuCallback callback = this.callback;
		if (callback != null)
			callback.onCloseMenu(menu, landscape); 
	}

	@Override
	public final void setCallback(MenuCallback callback) {
        throw null;
    }

	/**
	 * Returns true when it found something to cancel. A posted open that is still waiting is
	 * removed from the view's queue and the method returns at once, since that popup was never
	 * shown. Otherwise an existing overflow popup is dismissed if it is showing, and true is
	 * returned even when it was not showing.
	 */
	public final boolean dismissPopups() {
        OpenOverflowRunnable openOverflowRunnable = this.postedOpenRunnable;
        if (openOverflowRunnable != null && menuView != null) {
            ((View)menuView).removeCallbacks(openOverflowRunnable);
            postedOpenRunnable = null;
            return true;
          } 
        SubMenuPopup overflowPopup = this.overflowPopup;
        if (overflowPopup != null) {
            if (overflowPopup.isShowing())
              overflowPopup.popup.dismiss(); 
            return true;
          } 
        return false;
      }

      @Override
      public final void initForMenu(Context context, MenuBuilder menu) {
        this.context = context;
        LayoutInflater.from(context);
        this.menu = menu;
        Resources resources = context.getResources();
        // Overflow is reserved by default unless overflowReserveSet shows it was chosen before.
        if (!this.overflowReserveSet)
          this.reserveOverflow = true; 
        int i = context.getResources().getDisplayMetrics().widthPixels;
        this.halfScreenWidth = i / 2;
        Configuration configuration = context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        // Picks the slot count from the screen size in dp. A 411 by 731 dp screen has smallest
        // width 411, so it fails the first test and fails widthDp >= 500, then passes widthDp >=
        // 360 and gets 3 slots. Widths over 600 dp get 5, 500 and up get 4, and below 360 get 2.
        if (configuration.smallestScreenWidthDp > 600 || widthDp > 600 || ((widthDp > 960 && heightDp > 720) || (widthDp > 720 && heightDp > 960))) {
          i = 5;
        } else if (widthDp >= 500 || (widthDp > 640 && heightDp > 480) || (widthDp > 480 && heightDp > 640)) {
          i = 4;
        } else if (widthDp >= 360) {
          i = 3;
        } else {
          i = 2;
        } 
        this.maxActionItems = i;
        i = this.halfScreenWidth;
        if (this.reserveOverflow) {
          if (this.overflowButton == null) {
            this.overflowButton = new OverflowMenuButton(this, this.systemContext);
            if (this.overflowIconSet) {
              this.overflowButton.setImageDrawable(this.overflowIcon);
              this.overflowIcon = null;
              this.overflowIconSet = false;
            } 
            // Both specs are unspecified, so getMeasuredWidth gives the button's natural width.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            this.overflowButton.measure(measureSpec, measureSpec);
          } 
          // The button's width comes out of the half-screen budget. On a 1080 px display with a
          // 126 px button, availableWidth is 540 - 126 = 414.
          i -= this.overflowButton.getMeasuredWidth();
        } else {
          // With no reserved overflow the button is dropped and the whole half width is available.
          this.overflowButton = null;
        } 
        this.availableWidth = i;
        float f = resources.getDisplayMetrics().density;
      }

    /**
     * Only openedItemId is saved, so a restore can reopen at most that one submenu.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState();
        savedState.openedItemId = this.openedItemId;
        return savedState;
      }

      @Override
      public final void onRestoreInstanceState(Parcelable state) {
        // menu must already be set by initForMenu, since findItem is called on it; an id of zero
        // or less means no submenu was open.
        if (state instanceof SavedState) {
          int openedItemId = ((SavedState)state).openedItemId;
          if (openedItemId > 0) {
            MenuItem menuItem = this.menu.findItem(openedItemId);
            if (menuItem != null)
              onSubMenuSelected((SubMenuBuilder)menuItem.getSubMenu()); 
          } 
        } 
      }

	/**
	 * Returns the view for one action item. That is the item's own action view when it has one
	 * that is not collapsible, otherwise a reused or freshly inflated item view bound to the item.
	 */
	public final View getItemView(final MenuItemImpl item, View convertView, final ViewGroup parent){
        View actionView = item.getActionView();
        if (actionView == null || item.hasCollapsibleActionView()) {
            MenuItemView itemView;
            // A convertView of the right type is reused and rebound through initialize instead of
            // inflating again; any other convertView is ignored.
            if (convertView instanceof MenuItemView) {
                itemView = (MenuItemView) convertView;
            } else {
                itemView = (MenuItemView) this.inflater.inflate(this.menuItemLayoutRes, parent, false);
            }

            itemView.initialize(item);

            // These casts need the inflated layout to be an ActionMenuItemView as well as a
            // MenuItemView, and menuView to be an ActionMenuView.
            ActionMenuItemView actionMenuItemView = (ActionMenuItemView) itemView;
            actionMenuItemView.setItemInvoker((ActionMenuView) this.menuView);

            // One PopupCallbackImpl is created on first need and shared by every item view after
            // that.
            PopupCallbackImpl popupCallbackImpl = this.popupCallback;
            if (popupCallbackImpl == null) {
                popupCallbackImpl = new PopupCallbackImpl(this);
                this.popupCallback = popupCallbackImpl;
            }

            actionMenuItemView.setPopupCallback(popupCallbackImpl);

            actionView = (View) itemView;
        }

        // Hidden items take no space.
        actionView.setVisibility(item.hidden ? View.GONE : View.VISIBLE);
        // Views without ActionMenuView.LayoutParams get them wrapped from their current params, so
        // each child carries that params type.
        ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
        if (!(layoutParams instanceof ActionMenuView.LayoutParams)) {
            actionView.setLayoutParams(new ActionMenuView.LayoutParams(layoutParams));
        }
        return actionView;
    }


    /**
     * Rebuilds menuView's children to match the items marked as action buttons and keeps the
     * overflow button. It then shows or hides that button. The cleared argument is not read.
     */
    @Override
    public final void updateMenuView(boolean cleared) {
        int i = 0;
        final ViewGroup menuView = (ViewGroup) this.menuView;
        if (menuView != null) {

            final MenuBuilder menu = this.menu;
            if(menu!=null){
                menu.flagActionItems();

                final ArrayList<MenuItemImpl> visibleItems = this.menu.getVisibleItems();

                final int size = visibleItems.size();

                int j = 0;
                for (int k = 0; k < size; ++k) {
                    final MenuItemImpl menuItemImpl2 = visibleItems.get(k);

                    // Each item with flag 0x20 gets a view at the next position j, reusing the
                    // child already there when possible.
                    if ((menuItemImpl2.flags & 0x20) != 0x0) {

                        final View child = menuView.getChildAt(j);

                        MenuItemImpl itemData = null;

                        if (child instanceof MenuItemView) {
                            itemData = ((MenuItemView) child).getItemData();
                        }
                        final View itemView = this.getItemView(menuItemImpl2, child, menuView);
                        // When a reused view now shows a different item, its pressed state is
                        // cleared and its drawables jump to the current state, so no press
                        // highlight carries over.
                        if (menuItemImpl2 != itemData) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        // A new or action view is first detached from any other parent, since
                        // addView throws for a view that already has one.
                        if (itemView != child) {

                            ViewParent parent = itemView.getParent();
                            if (parent != null) {
                                ((ViewGroup) parent).removeView(itemView);
                            }

                            ((ViewGroup) this.menuView).addView(itemView, j);
                        }


                        ++j;
                    }
                }

                // The cleanup starts just past the last action item. With no menu, i stays 0 and
                // every child except the overflow button is removed.
                i = j;
            }
            
            // Remove leftover views after the action items, keeping the overflow button
            while (i < menuView.getChildCount()) {
                if (menuView.getChildAt(i) != this.overflowButton) {
                    menuView.removeViewAt(i);
                }
                else {
                	i+=1;
                }
            }
        }
        ((View) this.menuView).requestLayout();
        final MenuBuilder menu = this.menu;
        if (menu != null) {
            menu.flagActionItems();

            final ArrayList<MenuItemImpl> actionItems = menu.actionItems;

            for (int j = 0, size = actionItems.size(); j < size; ++j) {
                final MenuItemImpl menuItemImpl = actionItems.get(j);
                ActionProvider marker=menuItemImpl.getSupportActionProvider();
            }
        }

        MenuBuilder visibleMenu = this.menu;
        ArrayList<MenuItemImpl> visibleItems = null;
        if(visibleMenu != null){

            visibleMenu.flagActionItems();
            visibleItems = visibleMenu.nonActionItems;
        }

        // The overflow button is shown when overflow is reserved and the items left out of the
        // action buttons are two or more, or one that is not hidden.
        boolean hasVisible = false;
        if(this.reserveOverflow && visibleItems != null){
            int size = visibleItems.size();

            if(size == 1){

                hasVisible = (!(visibleItems.get(0).hidden));
            }  
            else if(size>0){
                hasVisible = true;
            }
        }

        // The button is created here if initForMenu did not make one. It is then added with
        // overflow-button layout params, unless menuView is already its parent.
        OverflowMenuButton overflowButton = this.overflowButton;
        if (hasVisible) {
            if (overflowButton == null)
              this.overflowButton = overflowButton = new OverflowMenuButton(this, this.systemContext); 
            ViewGroup parent = (ViewGroup)overflowButton.getParent();
            if (parent != this.menuView) {
              if (parent != null)
                parent.removeView(this.overflowButton); 
              ActionMenuView menuViewx = (ActionMenuView)this.menuView;
              overflowButton=this.overflowButton;
              ActionMenuView.LayoutParams layoutParams = menuViewx.generateOverflowButtonLayoutParams();
              layoutParams.isOverflowButton = true;
              menuViewx.addView(overflowButton, layoutParams);
            } 
        } else if (overflowButton != null) {
            // With nothing to overflow, the button is removed only if menuView holds it.
            ViewParent overflowButtonParent = overflowButton.getParent();
            MenuView menuView2=this.menuView;
            if (overflowButtonParent == menuView2)
              ((ViewGroup)menuView2).removeView(this.overflowButton); 
          } 
        ((ActionMenuView)this.menuView).setOverflowReserved(this.reserveOverflow);

    }

    /**
     * Marks each visible item as an action button or not, within maxActionItems slots and
     * availableWidth pixels, and records group visibility along the way. It always returns true.
     */
    @Override
    public final boolean flagActionItems() {
        final MenuBuilder menu = this.menu;
        int itemCount;
        ArrayList<MenuItemImpl> visibleItems=null;
        if (menu != null) {
            visibleItems = menu.getVisibleItems();
            itemCount = visibleItems.size();
        }
        else{
            itemCount = 0; 
        }

        int openSlots = this.maxActionItems;
        int actionItemWidthLimit = this.availableWidth;

        final int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);

        final ViewGroup parent = (ViewGroup) this.menuView;

        int requiredItems = 0;
        int actionItems = 0;
        int nonActionItems = 0;

        // The first pass counts items with bit 0x2 as required and items with bit 0x1 as
        // candidates; nonActionItems only flags that some item has neither bit.
        for (int index = 0; index < itemCount; ++index) {
            final MenuItemImpl item = visibleItems.get(index);
            final int showAsAction = item.showAsAction;
            if ((showAsAction & 0x2) == 0x2) {
                ++requiredItems;
            }
            else if ((showAsAction & 0x1) == 0x1) {
                ++actionItems;
            }
            else {
                nonActionItems = 1;
            }
            // When expandedActionItems is set, a single hidden item takes away every slot.
            if (this.expandedActionItems && item.hidden) {
                openSlots = 0;
            }
        }

        // One slot is kept for the overflow button when some item must go there or the required
        // and candidate items outnumber the slots. Required items then use up slots first. With 3
        // slots, one required item, two candidates and one plain item, 3 - 1 - 1 = 1 slot is left
        // for candidates.
        if (this.reserveOverflow && (nonActionItems != 0 || actionItems + requiredItems > openSlots)) {
            openSlots=openSlots-1;
        }

        openSlots -= requiredItems;

        final SparseBooleanArray groupVisibility = this.groupVisibility;
        groupVisibility.clear();
        int cellSize = 0;
        for (int i = 0; i < itemCount; ++i) {

            final MenuItemImpl item = visibleItems.get(i);
            final int showAsAction = item.showAsAction;
            boolean isAction;
            if ((showAsAction & 0x2) == 0x2) {
                isAction = true;
            } 
            else {
                isAction = false;
            }

            final int groupId = item.groupId;

            // Required items always become action buttons, even past the width limit, and still
            // reduce the remaining width; cellSize keeps the first measured width.
            if (isAction) {

                final View itemView = this.getItemView(item, null, parent);

                itemView.measure(makeMeasureSpec, makeMeasureSpec);

                final int measuredWidth = itemView.getMeasuredWidth();
                actionItemWidthLimit-=measuredWidth;

                if (cellSize == 0) {
                    cellSize = measuredWidth;
                }

                if (groupId != 0) {
                    groupVisibility.put(groupId, true);
                }
                item.setIsActionButton(true);

            }
            else {
                if ((showAsAction & 0x1) == 0x1) {

                    final boolean groupVisible = groupVisibility.get(groupId);
                    boolean isVisible = false;

                    if (openSlots > 0 || groupVisible) {
                        isVisible = true;
                    }
                    
                    // A candidate needs a free slot or an already shown group, plus some width
                    // left. After its width is subtracted it may overrun by less than one cell.
                    // With 288 px left, a cell of 126 and a 126 px item, 162 + 126 > 0, so it
                    // shows.
                    if (isVisible && actionItemWidthLimit > 0) {
                        final View itemView2 = this.getItemView(item, null, parent);
                        itemView2.measure(makeMeasureSpec, makeMeasureSpec);
                        final int measuredWidth2 = itemView2.getMeasuredWidth();

                        actionItemWidthLimit = actionItemWidthLimit-measuredWidth2;

                        if (cellSize == 0) {
                            cellSize = measuredWidth2;
                        }

                        isVisible &= actionItemWidthLimit + cellSize > 0;
                    }
                    else {
                        isVisible = false;
                    }

                    // Group id 0 is never stored, so ungrouped items are judged alone.
                    if (isVisible && groupId != 0) {
                        groupVisibility.put(groupId, true);
                    }
                    
                    else if (groupVisible) {
                        // The group no longer fits: move its earlier items back to the overflow
                        groupVisibility.put(groupId, false);
                        
                        // Each earlier group member carrying flag 0x20 gives its slot back before
                        // losing action-button status.
                        for (int j = 0; j < i; ++j) {
                            MenuItemImpl menuItem = visibleItems.get(j);
                            
                            if (menuItem.groupId == groupId) {

                                if ((menuItem.flags & (0x20)) == (0x20)) {
                                    ++openSlots;
                                }
                                menuItem.setIsActionButton(false);

                            }
                        }
                    }
                    // A shown candidate always takes a slot, even one let in through its group
                    // while openSlots was already 0, so openSlots can drop below zero.
                    if (isVisible) {
                        --openSlots;
                    }
                    
                    item.setIsActionButton(isVisible);
                }
                else {
                    item.setIsActionButton(false);
                }
            }
        }

        return true;
    }

    /**
     * No item is filtered out and no action view is collapsed here; both methods always return
     * false.
     */
    @Override
    public final boolean filterItem(MenuItemImpl item) {
        return false;
    }
    @Override
    public final boolean collapseItemActionView(MenuItemImpl item) {
        return false;
    }
    @Override
    public final int getId() {
        return presenterId;
    }

    public final boolean isOverflowMenuShowing() {
        SubMenuPopup overflowPopup = this.overflowPopup;
        return (overflowPopup != null && overflowPopup.isShowing());
    }

    /**
     * Opens the overflow on a posted runnable rather than at once. A non-null postedOpenRunnable
     * blocks a second post until dismissPopups clears it. Returns false if no item is left for it
     * or the menu or view is not set.
     */
    public final boolean showOverflowMenu() {
        if (this.reserveOverflow && !isOverflowMenuShowing()) {

            final MenuBuilder menu;
            if ((menu = this.menu) != null && this.menuView != null && this.postedOpenRunnable == null) {
                // flagActionItems runs first so nonActionItems is current before it is checked;
                // the popup is anchored to overflowButton.
                menu.flagActionItems();
                if (!menu.nonActionItems.isEmpty()) {
                    final OverflowPopupHelper popup = new OverflowPopupHelper(this, this.context, this.menu, this.overflowButton);
                    postedOpenRunnable = new OpenOverflowRunnable(this, 0, popup);
                    ((View) this.menuView).post(this.postedOpenRunnable);
                    return true;
                }
            }
        }
        return false;
    }
}
