/*
 * Mutable ring state whose fields are read and written directly.
 */
package unnamed;

/**
 * Ring of a circular progress drawable: start and end trim and rotation, their values at the
 * start of a cycle, its colours with the current index, and whether the arrow shows.
 */
public final class ProgressRing {
    public float startTrim;
    public float endTrim;
    public float rotation;
    public int[] colors;
    public int colorIndex;
    /**
     * Copies of the trim and rotation values taken at the start of a cycle.
     */
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public boolean showArrow;

    /**
     * Stores the index exactly as given.
     */
    public final void setColorIndex(int index) {
        this.colorIndex = index;
    }
}
