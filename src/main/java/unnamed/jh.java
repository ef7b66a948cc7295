package unnamed;

/**
 * Circular progress drawable: g counts the animation cycles, h asks the next repeat to finish.
 */
public abstract class jh {
    public float g;
    public boolean h;

    public abstract void a(float interpolatedTime, ih ring, boolean lastFrame);
}
