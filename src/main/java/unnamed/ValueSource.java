/*
 * Anything that can hand out an Iterator over untyped elements.
 */
package unnamed;

import java.util.Iterator;

public interface ValueSource {
    Iterator iterator();
}
