package unnamed;

/**
 * Runs the special effects of fragment operations in a container.
 */
public class EffectsController {
}
