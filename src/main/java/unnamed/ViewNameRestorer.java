/*
 * Runnable that sets transition names on two parallel groups of views. For each index below count,
 * it gives views[i] the name names[i] and targetViews[i] the name targetNames[i].
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewNameRestorer implements Runnable {
    public final int count;
    public final ArrayList names;
    public final ArrayList targetNames;
    public final ArrayList targetViews;
    public final ArrayList views;

    public ViewNameRestorer(int count, ArrayList views, ArrayList names, ArrayList targetViews, ArrayList targetNames) {
        this.count = count;
        this.views = views;
        this.names = names;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }

    @Override
    public final void run() {
        // count must not exceed the size of any of the four lists, or get throws
        // IndexOutOfBoundsException.
        for(int i = 0; i < this.count; ++i) {
            View view = (View)this.views.get(i);
            String name = (String)this.names.get(i);
            WeakHashMap viewMap = ViewSupport.viewMap;
            ViewSupportImpl.setTransitionName(view, name);
            ViewSupportImpl.setTransitionName((View)this.targetViews.get(i), (String)this.targetNames.get(i));
        }

    }
}
