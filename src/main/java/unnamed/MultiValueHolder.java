/*
 * Untyped holder whose meaning depends on the constructor used and on kind. Callers must cast each
 * field back to the type they put in, since all of them are declared as Object.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;

/**
 * Holds up to four values for one of several roles: a regex match result (matcher is the Matcher),
 * content info before API 25 (content uri, description, link uri), or a context with two options.
 */
public final class MultiValueHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Neither constructor sets it, so it stays null until a caller assigns it.
     */
    public Object matcher;
    public final int kind;

    /**
     * The context goes into first and the two options follow it, each parameter shifted one slot
     * along.
     */
    public MultiValueHolder(Context context, Option first, Option second, int kind) {
        this.first = context;
        this.second = first;
        this.third = second;
        this.kind = kind;
    }

    public MultiValueHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.first = contentUri;
        this.second = description;
        this.third = linkUri;
        this.kind = kind;
    }
}
