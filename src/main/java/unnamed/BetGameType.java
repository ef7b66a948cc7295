/*
 * Games whose bazi closing times BetWindowChecker looks up, one resource each.
 */
package unnamed;

/**
 * The games whose bazi windows are checked.
 */
public enum BetGameType {
    GUNTUR,
    MAIN_BAZAR,
    KOLKATA
}
