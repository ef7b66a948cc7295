/*
 * Lists a menu's visible items as inflated rows, each titled through an R.id.title view. getCount
 * and getItem both rebuild the list from the menu on every call, so positions always follow the
 * menu's current state. The cost is a fresh copy, and with overflowOnly a fresh flagActionItems
 * pass, on each call. getView leans on getItem, so the title it shows is read from that rebuilt
 * list as well.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavirio.kolkataff.R;

import java.util.ArrayList;

/**
 * Rows of itemLayoutRes titled by a menu's visible items; with overflowOnly, the action-button
 * items are left out.
 */
public final class MenuListAdapter extends BaseAdapter {
    public final MenuBuilder menu;
    public final LayoutInflater inflater;
    public final boolean overflowOnly;
    public final int itemLayoutRes;
    public boolean forceShowIcon;

    public MenuListAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        this.menu = menu;
        this.inflater = inflater;
        this.overflowOnly = overflowOnly;
        this.itemLayoutRes = itemLayoutRes;
    }

    private ArrayList<MenuItemImpl> items() {
        // A new ArrayList copy, so removing action items never changes the menu's own visible
        // list.
        ArrayList<MenuItemImpl> items = new ArrayList<>(menu.getVisibleItems());
        if (overflowOnly) {
            // Runs before actionItems is read, because removeAll uses whatever that list holds at
            // this moment.
            menu.flagActionItems();
            items.removeAll(menu.actionItems);
        }
        return items;
    }

    @Override
    public int getCount() {
        return items().size();
    }

    @Override
    public MenuItemImpl getItem(int position) {
        return items().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a different item once the menu changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; new rows are inflated without attaching,
        // leaving that to the list.
        View view = convertView != null ? convertView : inflater.inflate(itemLayoutRes, parent, false);
        TextView title = view.findViewById(R.id.title);
        // A layout without an R.id.title view is returned untitled instead of failing.
        if (title != null) {
            title.setText(getItem(position).getTitle());
        }
        return view;
    }
}
