/*
 * Static helpers shared across screens, plus abstract hooks for subclasses. isAlive, isUsable and
 * the other one-line aliases all forward to the two isActive checks, and isNetworkAvailable
 * forwards to isOnline, so changing those changes every caller. The parcel methods write a
 * safe-parcelable object's header and list fields through SafeParcelWriter. Subclasses supply the
 * slide animation methods and may override the empty load callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.google.android.gms.common.Feature;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;
import java.util.Objects;

/**
 * Static helpers: whether the network is up, whether a screen can still be updated, and a few
 * parcel and null checks. Instances are load callbacks and slide animators.
 */
public abstract class ActivityUtils {
    public static final Feature[] messagingFeatures = new Feature[0];

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as offline, and so does a network that
        // exists but is not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    /**
     * Tells the user there is no connection; Retry runs retry.
     */
    public static void showNoNetwork(Activity activity, Runnable retry) {
        // Not cancellable, so Retry is the only way to dismiss it.
        new AlertDialog.Builder(activity)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setCancelable(false)
                .setPositiveButton("Retry", (dialog, which) -> retry.run())
                .show();
    }

    /**
     * An activity can be updated while it is neither finishing nor destroyed.
     */
    public static boolean isActive(Activity activity) {
        // A null activity counts as inactive, and isFinishing with isDestroyed keeps callbacks off
        // a screen that is going away.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * A fragment can be updated while it is added and has an activity.
     */
    public static boolean isActive(Fragment fragment) {
        // A null fragment counts as inactive.
        return fragment != null && fragment.isAdded() && fragment.getActivity() != null;
    }

    public static boolean isAlive(Activity activity) {
        return isActive(activity);
    }

    public static boolean isUsable(Activity activity) {
        return isActive(activity);
    }

    public static boolean isActivityActive(Activity activity) {
        return isActive(activity);
    }

    public static boolean isActivityAlive(Activity activity) {
        return isActive(activity);
    }

    public static boolean isFragmentActive(Fragment fragment) {
        return isActive(fragment);
    }

    /**
     * The Kotlin name of a primitive Java type ("int" gives "kotlin.Int"), or null for any other.
     */
    public static String kotlinName(String javaName) {
        // Only a dot is tested; otherwise the first letter is capitalised, e.g. "boolean" gives
        // "kotlin.Boolean".
        if (javaName.indexOf('.') >= 0) {
            return null;
        }
        return "kotlin." + Character.toUpperCase(javaName.charAt(0)) + javaName.substring(1);
    }

    public static int beginObjectHeader(Parcel parcel, int header) {
        // header is ignored; SafeParcelWriter writes its own object header and returns the
        // position that finishObjectHeader needs later.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Packs size into the high 16 bits and the field id into the low bits, e.g. id 2 with size
        // 8 gives 0x00080002.
        parcel.writeInt(size << 16 | id);
    }

    public static void writeList(Parcel parcel, int id, List list) {
        // With writeNull false, a null list writes no field at all.
        SafeParcelWriter.writeList(parcel, id, list, false);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        // Takes the position beginObjectHeader returned and fills in the object's length there.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void requireNonNull(Object value) {
        Objects.requireNonNull(value);
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    /**
     * Empty by default, so a subclass overrides only the outcome it needs.
     */
    public void onLoaded(EmojiMetadata metadata) {
    }

    public void onFailed(Throwable error) {
    }

    public abstract int getDirection();

    public abstract ViewPropertyAnimator animateSlide(View view, int offset);

    public abstract int getMarginSize(View view, ViewGroup.MarginLayoutParams params);
}
