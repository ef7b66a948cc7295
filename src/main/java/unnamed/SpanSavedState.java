/*
 * Plain mutable holder. The span offset and lookup arrays each have a separate size field, and the
 * layout flags are stored as plain booleans.
 */
package unnamed;

import java.util.List;

/**
 * Saved state of a staggered grid layout: anchor, span offsets and lookup, layout flags and the
 * full-span items.
 */
public final class SpanSavedState {
    public int anchorPosition;
    public int visibleAnchorPosition;
    public int spanOffsetsSize;
    public int[] spanOffsets;
    public int spanLookupSize;
    public int[] spanLookup;
    public boolean reverseLayout;
    public boolean anchorLayoutFromEnd;
    public boolean lastLayoutRtl;
    public List fullSpanItems;
}
