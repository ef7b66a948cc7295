package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;

/**
 * Holds up to four values for one of several roles: a regex match result (d is the Matcher),
 * content info before API 25 (content uri, description, link uri), or a context with two options.
 */
public final class t9 {
    public final Object a;
    public final Object b;
    public final Object c;
    public Object d;
    public final int kind;

    public t9(Context context, vt0 first, vt0 second, int kind) {
        this.a = context;
        this.b = first;
        this.c = second;
        this.kind = kind;
    }

    public t9(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.a = contentUri;
        this.b = description;
        this.c = linkUri;
        this.kind = kind;
    }
}
