package unnamed;

/**
 * Ring of a circular progress drawable: start/end/rotation (e, f, g), their values at the
 * start of a cycle (k, l, m), colours (i) with the current index (j), and a pending shrink (n).
 */
public final class ih {
    public float e;
    public float f;
    public float g;
    public int[] i;
    public int j;
    public float k;
    public float l;
    public float m;
    public boolean n;

    public final void a(int index) {
        this.j = index;
    }
}
