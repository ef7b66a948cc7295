/*
 * Holds a list view's saved index and item as public fields.
 */
package unnamed;

/**
 * Saved index and item of a list view.
 */
public final class ItemSavedState {
    public int index;
    public SavedItem item;
}
