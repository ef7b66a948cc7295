/*
 * Base of one animation step: subclasses draw an interpolated frame onto a ProgressRing, and the
 * public fields carry the counters between frames.
 */
package unnamed;

/**
 * Circular progress drawable: rotationCount counts the animation cycles, finishing asks the next
 * repeat to finish.
 */
public abstract class CircularProgress {
    public float rotationCount;
    public boolean finishing;

    public abstract void applyTransformation(float interpolatedTime, ProgressRing ring, boolean lastFrame);
}
