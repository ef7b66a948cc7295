/*
 * Immutable value with five fields set once by the constructor, without checks, so any combination
 * is accepted, start greater than end included.
 */
package unnamed;

/**
 * A view's state: a position, two flags and two offsets.
 */
public final class ViewState {
    public final int position;
    public final boolean first;
    public final boolean second;
    public final int start;
    public final int end;

    public ViewState(int position, boolean first, boolean second, int start, int end) {
        this.position = position;
        this.first = first;
        this.second = second;
        this.start = start;
        this.end = end;
    }
}
