/*
 * Value object for a client whose type is fixed to ANDROID_FIREBASE, so equality, hashing and text
 * output vary only with the wrapped AndroidInfo.
 */
package unnamed;

public final class FirebaseClientInfo extends ClientInfo {
    public final AndroidInfo androidInfo;

    public FirebaseClientInfo(AndroidInfo androidInfo) {
        this.androidInfo = androidInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof ClientInfo) && ClientType.ANDROID_FIREBASE.equals(ClientType.ANDROID_FIREBASE) && this.androidInfo.equals(((FirebaseClientInfo) obj).androidInfo);
    }

    @Override
    public final int hashCode() {
        // Mixes the constant type hash with the androidInfo hash using the multiplier 1000003, so
        // instances with equal androidInfo hash alike, which keeps hashCode consistent with
        // equals.
        return ((ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidInfo + "}";
    }
}
