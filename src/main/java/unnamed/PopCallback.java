/*
 * One pending back-stack pop that fills the two parallel record lists.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A pending pop of the back stack; adds the records it pops and returns whether any were.
 */
public interface PopCallback {
    boolean performPop(ArrayList records, ArrayList isRecordPop);
}
