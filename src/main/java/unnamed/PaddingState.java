package unnamed;

/**
 * A view's padding before insets are applied (material RelativePadding).
 */
public final class PaddingState {
}
