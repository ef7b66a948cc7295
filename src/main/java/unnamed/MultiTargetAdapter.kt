/*
 * Routes many unrelated callback interfaces through one adapter whose single target object is
 * cast, in each method, to whatever that method needs: a swipe-dismiss behavior, a list layout
 * manager, a latch, an activity, a profile receiver, a request listener, a suspend block, a
 * drawable or an availability cache. The constructors only set that target. An instance therefore
 * serves only the methods whose cast matches it, and calling any other method fails with a
 * ClassCastException. Network results flow from onResponse or onFailure into the listener's
 * onResult or onError. The three task outcome methods all release the same latch.
 */
package unnamed

import android.content.Context
import android.os.Parcel
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup

import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller

import com.quavirio.kolkataff.UploadAddMoneyActivity
import com.google.android.material.behavior.SwipeDismissBehavior

import java.io.IOException
import java.util.concurrent.CountDownLatch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

class MultiTargetAdapter : ProfileResultCallback, ChildBoundsCallback, CollectableFlow, Callback, ViewActionCommand, ErrorListener, ResultListener, BinderCall, SuccessListener, FailureListener, CanceledListener {
    /**
     * Fixed at construction and never reassigned; each method casts it again instead of keeping a
     * typed copy.
     */
    val target: Any?

    // Kind 14 waits on a latch; every other kind caches availability results.
    constructor(kind: Int) {
        target = when (kind) {
            // A count of one means a single countDown from onSuccess, onFailure or onCanceled
            // releases every thread waiting on the latch.
            14 -> CountDownLatch(1)
            else -> SparseIntArray()
        }
    }

    /**
     * Takes any prebuilt target; the Int constructor only creates the latch and the availability
     * cache.
     */
    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Dismisses the view only when the behavior allows it: it slides the view a full width
     * sideways, makes it transparent and notifies the listener. Otherwise it returns false and
     * leaves the view untouched.
     */
    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val dismissable = behavior.canSwipeDismissView(view)
        var rtl = 0
        if (dismissable) {
            if (view.layoutDirection == 1) {
                rtl = 1
            }
            // Reads the private swipeDirection field by reflection, so renaming that field makes
            // this line throw.
            val direction = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(behavior)
            // Direction 0 in RTL or direction 1 in LTR moves left; any other combination moves
            // right. For a 300 px wide LTR view, direction 0 gives +300 and direction 1 gives
            // -300.
            val offset = if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -view.width else view.width
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f
            val listener = behavior.listener
            if (listener != null) {
                listener.onDismiss(view)
            }
            return true
        }
        return false
    }

    /**
     * Sends the request as a binder transaction with code 1. The parcel holds the interface token,
     * then a presence flag of 0 or 1, then the request's own fields when the request is present.
     */
    override fun accept(client: Any?, completion: Any?) {
        val taskCompletion = completion as TaskCompletion
        val proxy: BinderProxy = (client as ServiceClient).getService() as ServiceProxy
        val request = target as ParcelableRequest?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            // Flag 1 is the one-way flag, so no reply parcel is passed. The parcel is recycled
            // even if transact throws, and the completion is set only after transact returns.
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        taskCompletion.setResult(null)
    }

    /**
     * Bottom of the padded area: a height of 800 and a bottom padding of 16 give 784.
     */
    override fun getParentEnd(): Int {
        val manager = target as ListLayoutManager
        return manager.height - manager.getPaddingBottom()
    }

    /**
     * Cancellation, success and failure each count the latch down, so a thread awaiting the task
     * wakes whatever the outcome.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Top of the child including its decoration inset and top margin: top 100, inset 8 and margin
     * 4 give 88.
     */
    override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ListLayoutParams
        return view.top - (view.layoutParams as ListLayoutParams).decorInsets.top - layoutParams.topMargin
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Reads min_add_money from the first object of a JSON array and defaults to 100 when that key
     * is absent. An empty array leaves the activity's value unchanged, and a parse or cast failure
     * is caught, with the same effect.
     */
    override fun onResult(response: String) {
        try {
            val array = JSONArray(response)
            if (array.length() > 0) {
                val jsonObject: JSONObject = array.getJSONObject(0)
                (target as UploadAddMoneyActivity).minAddMoney = jsonObject.optInt("min_add_money", 100)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(code: Int, data: Any?) {
        val message: String = when (code) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // A missing baseline profile and IO and parse exceptions are logged as errors with data as
        // the cause, so data must then be a Throwable or null. Unlisted codes log an empty message,
        // and the code reaches the receiver in every case.
        if (code != ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND && code != ProfileInstaller.RESULT_IO_EXCEPTION && code != ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun getChildAt(index: Int): View? {
        return (target as ListLayoutManager).getChildAt(index)
    }

    /**
     * Top padding, which pairs with getParentEnd to give the top and bottom of the padded area.
     */
    override fun getParentStart(): Int {
        return (target as ListLayoutManager).getPaddingTop()
    }

    /**
     * Mirror of getChildStart for the bottom edge: bottom 200, inset 8 and margin 4 give 212.
     */
    override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ListLayoutParams
        return view.bottom + (view.layoutParams as ListLayoutParams).decorInsets.bottom + layoutParams.bottomMargin
    }

    override fun onError(message: String?) {
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Coroutine state machine for collect. Label 0 starts the suspend block with a checked
     * collector, and label 1 resumes after that block suspended. The collector is released on
     * every exit, whether normal or thrown.
     */
    override fun collect(collector: ValueCollector, continuation: InterceptedContinuation): Any? {
        val frame: CollectContinuation
        // A set top bit marks a frame being resumed, and clearing it lets this call reuse that
        // frame. Otherwise a new frame wraps the caller's continuation.
        if (continuation is CollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CollectContinuation(this, continuation)
        }
        val result = frame.result
        val unit = UnitResult.instance
        val safeCollector: InterceptedContinuation
        if (frame.label != 0) {
            if (frame.label != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            safeCollector = frame.safeCollector as InterceptedContinuation
            try {
                CoroutineUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                safeCollector.releaseIntercepted()
                throw e
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            val checked = CheckedCollector(collector, frame.getContext())
            val outcome: Any?
            try {
                frame.safeCollector = checked
                // The collector and label are stored before invoking. If the block suspends, the
                // resumed call then takes the label 1 path and releases this same collector.
                frame.label = 1
                outcome = (target as SuspendBlock).invoke(checked, frame)
            } catch (e: Throwable) {
                checked.releaseIntercepted()
                throw e
            }
            val suspended = CoroutineSignal.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                // Returning the marker leaves the collector unreleased until the resumed call
                // finishes.
                return suspended
            }
            safeCollector = checked
        }
        safeCollector.releaseIntercepted()
        return unit
    }

    /**
     * Transport failures pass only the exception message, which may be null.
     */
    override fun onFailure(call: Call, e: IOException) {
        (target as RequestResultListener).onError(e.message)
    }

    /**
     * The body is read once and is empty when absent. A non-2xx response reaches onError as "Error
     * 404: " followed by the body text.
     */
    override fun onResponse(call: Call, response: Response) {
        val body: String = response.body?.string() ?: ""
        val successful = response.isSuccessful
        val listener = target as RequestResultListener
        if (successful) {
            listener.onResult(body)
            return
        }
        listener.onError("Error " + response.code + ": " + body)
    }

    // Relative corner sizes stay as they are; others are shrunk by the stroke inset.
    fun apply(cornerSize: CornerMeasure): CornerMeasure {
        if (cornerSize is RelativeCornerMeasure) {
            return cornerSize
        }
        return AdjustedCornerMeasure(-(target as OutlinedShapeDrawable).strokeInsetLength(), cornerSize)
    }

    // Cached per minimum APK version; 0 is reused when a higher version is already known to be available.
    fun getClientAvailability(context: Context, client: ApiClient): Int {
        Checks.checkNotNull(context)
        Checks.checkNotNull(client)
        val minApkVersion: Int = client.getMinApkVersion()
        val cache = target as SparseIntArray
        // A stored status is returned at once without scanning; -1 marks a version with no entry.
        val cached = synchronized(cache) {
            cache.get(minApkVersion, -1)
        }
        if (cached != -1) {
            return cached
        }
        val availability = target as SparseIntArray
        synchronized(availability) {
            var status = 0
            var index = 0
            // Scans every cached version. With {5: 0} cached, a query for 3 stops at key 5 and
            // stores 0 without calling isAvailable. A query for 7 finds no higher key and asks the
            // availability check.
            while (true) {
                if (index >= availability.size()) {
                    status = -1
                    break
                }
                val key = availability.keyAt(index)
                if (key > minApkVersion && availability.get(key) == 0) {
                    break
                }
                index++
            }
            if (status == -1) {
                status = PlayServicesAvailability.instance.isAvailable(context, minApkVersion)
            }
            // Every status is stored under this version, including one borrowed from a higher
            // version, so the next call is answered by the first lookup.
            availability.put(minApkVersion, status)
            return status
        }
    }
}
