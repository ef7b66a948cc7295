/*
 * Exposes the groups of a regex Matcher, kept in a MultiValueHolder, as a read-only list. Entry 0
 * is the whole match and entry i is group i. Size and contents are read from the matcher on every
 * access, so they follow its current state.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatcherGroupList extends SizedReadOnlyList {
    public final MultiValueHolder matcher;

    public MatcherGroupList(MultiValueHolder matcher) {
        super(0);
        this.matcher = matcher;
    }

    @Override
    public boolean contains(Object obj) {
        // Non-string values can never be elements, so they are rejected before the inherited
        // search.
        if (obj instanceof String) {
            return super.contains((String) obj);
        }
        return false;
    }

    @Override
    public final int count() {
        // groupCount leaves out group 0, hence the +1. A pattern with two groups gives a size of
        // 3.
        return ((Matcher) this.matcher.matcher).groupCount() + 1;
    }

    @Override
    public Object get(int i) {
        String group = ((Matcher) this.matcher.matcher).group(i);
        // A group that did not take part in the match reads as an empty string, never null.
        return group != null ? group : "";
    }

    @Override
    public int indexOf(Object obj) {
        if (obj instanceof String) {
            return super.indexOf((String) obj);
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj instanceof String) {
            return super.lastIndexOf((String) obj);
        }
        return -1;
    }
}
