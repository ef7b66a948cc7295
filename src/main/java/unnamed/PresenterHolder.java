/*
 * Shared state of a cascading popup: a handler and a list of showing menus that starts empty.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A cascading menu popup: its handler and the menus it shows.
 */
public final class PresenterHolder {
    public Handler handler;
    public final ArrayList showingMenus = new ArrayList();
}
