/*
 * When an event ends, removes it from the list stored under the holder's sceneRoot in
 * transitionMap and stops listening to it. The map must hold a list for sceneRoot, or remove is
 * called on null.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionRemover extends EmptyEventListener {
    public final BetResultCallbackHolder holder;
    public final KeyedMap transitionMap;

    public TransitionRemover(BetResultCallbackHolder holder, KeyedMap transitionMap) {
        this.holder = holder;
        this.transitionMap = transitionMap;
    }

    @Override
    public final void onEnd(EventData eventData) {
        ViewGroup sceneRoot = holder.sceneRoot;
        ((ArrayList) transitionMap.get(sceneRoot)).remove(eventData);
        eventData.removeListener(this);
    }
}
