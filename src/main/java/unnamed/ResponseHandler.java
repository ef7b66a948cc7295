/*
 * Serves as a multi-purpose handler whose behavior is chosen by type. It keeps one target object,
 * which is cast on use to whatever the role needs. Constructors set the pair: some wrap a sign-in
 * store, a key manager, a wire writer, a service client or content data, and ResponseHandler(int)
 * builds a counter, a map or a factory chain. onInfo and onError route network responses by type
 * to fragments and activities; they parse JSON on the calling thread and post UI work through
 * runOnUiThread. Other methods serve menus, connection results, flows, LiveData observers, key
 * creation and protobuf wire writing, each assuming its own target type.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.quavirio.kolkataff.GunPattiYourBitModel;
import com.quavirio.kolkataff.HomeActivity;
import com.quavirio.kolkataff.KolkataFFActivity;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * type and target are final. A method whose cast does not match the target's real class throws
 * ClassCastException.
 */
public class ResponseHandler implements MenuPresenterCallback, LogListener, PageChangeListener, ConnectionResultListener, Observer<Object>, Flow, Supplier<Object>, Producer {
    /**
     * The shared instance set by getInstance; it is null until the first call.
     */
    public static ResponseHandler instance;
    /**
     * The fallback factory used by ResponseHandler(int) when the descriptor-based factory cannot
     * be loaded.
     */
    public static final DefaultProvider defaultFactory = new DefaultProvider(1);
    public final int type;
    public final Object target;

    /**
     * Generic constructor. The caller must pair i with a target of the class that the matching
     * onInfo and onError branch casts to.
     */
    public ResponseHandler(Object o, int i) {
        this.type = i;
        this.target = o;
    }

    // Lazily creates the shared instance bound to the application context.
    public static ResponseHandler getInstance(Context context) {
        ResponseHandler responseHandler;
        synchronized (ResponseHandler.class) {
            // Only the application context is passed on, so the shared instance holds no activity
            // or other short-lived context.
            Context appContext = context.getApplicationContext();
            // Java monitors are reentrant, so this inner lock on the same class is taken at once.
            synchronized (ResponseHandler.class) {
                if (instance == null) {
                    // Later calls reuse this instance and ignore their context argument.
                    instance = new ResponseHandler(appContext);
                }
                responseHandler = instance;
            }
        }
        return responseHandler;
    }

    @Override
    public void onCloseMenu(PresenterMenu menuBuilder, boolean z) {
        // A submenu closes its root menu here, before the event is passed to the presenter's
        // callback, which may be absent.
        if (menuBuilder instanceof PresenterSubMenu) {
            ((PresenterSubMenu) menuBuilder).parentMenu.getRootMenu().close(false);
        }
        // The target must be a BaseMenuPresenter. Its callback is read at each call, so a callback
        // set later is still used.
        MenuPresenterCallback menuPresenterCallback = ((BaseMenuPresenter) this.target).callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public ScopedResult apply() {
        // The target is returned cast as ScopedResult, with no copy made.
        return (ScopedResult) this.target;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onConnectionResult(ConnectionResult resultInfo) {
        // A success goes back to the client with its scopes; any other value is forwarded only
        // if a result callback is set, otherwise it is dropped.
        if (resultInfo.getErrorCode() == ConnectionResult.SUCCESS) {
            PlayServiceClient client = (PlayServiceClient) this.target;
            // Requests the remote service with null as first argument and the scopes stored on the
            // scoped client.
            client.getRemoteService(null, ((ScopedPlayServiceClient) client).scopes);
            return;
        }
        PlayServiceClient client = (PlayServiceClient) this.target;
        // connectionFailedListener is a CallbackHolder whose value must be a
        // ConnectionFailedListener.
        CallbackHolder resultCallback = client.connectionFailedListener;
        if (resultCallback != null) {
            ((ConnectionFailedListener) resultCallback.value).onConnectionFailed(resultInfo);
        }
    }

    private void reportFailure(String msg) {
    }

    private void reportWarning(String msg) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float fraction) {
    }

    @Override
    public void onInfo(String response) {
        // Each case casts the target to the screen that made the request, so the type given at
        // construction must match that screen's class.
        switch (this.type) {
            case 4 -> {
                AddMoneyFragment fragment = (AddMoneyFragment) this.target;
                try {
                    // A malformed response is dropped without notifying the fragment. An empty
                    // array also posts nothing, and only the first record is used.
                    JSONArray array = new JSONArray(response);
                    if (array.length() > 0) {
                        JSONObject record = array.getJSONObject(0);
                        // The post is skipped when the fragment is detached or has no activity,
                        // since runOnUiThread needs an activity.
                        if (fragment.isAdded() && fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(
                                    new DispatchRunnable(this, 7, record)
                            );
                        }
                    }
                } catch (Exception ignored) {}
            }
            case 17 -> {
                BetsFragment fragment = (BetsFragment) this.target;
                ArrayList<GunPattiYourBitModel> list = new ArrayList<>();
                try {
                    // The records are read into a new list that replaces the fragment's on the UI
                    // thread, where the list on show reads it; a failure keeps the old list.
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject record = array.getJSONObject(i);
                        GunPattiYourBitModel model =
                                new GunPattiYourBitModel();
                        // optInt yields 0 for a missing or unparseable field, so a record without
                        // "amount" gets an amount of 0.
                        model.setBazi(record.optInt("baji"));
                        model.setNumber(record.optInt("number"));
                        model.setRs(record.optInt("amount"));
                        model.setStatus(record.optInt("status"));
                        String date = record.optString("created_at", "");
                        // Keeps only the text before the first T, which drops the time part of a
                        // timestamp. A value with no T is stored whole.
                        if (date.contains("T")) {
                            date = date.split("T")[0];
                        }
                        model.setDate(date);
                        list.add(model);
                    }
                    // If the fragment has detached by now, the parsed list is discarded and
                    // onDataLoaded is not called.
                    if (fragment.isAdded() && fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(() -> {
                            fragment.pattiItems.clear();
                            fragment.pattiItems.addAll(list);
                            new TaskRunner(this, 16).run();
                        });
                    }
                } catch (Exception e) {
                    // On a parse failure, onDataLoaded is called directly on the current thread,
                    // not through runOnUiThread.
                    e.printStackTrace();
                    fragment.onDataLoaded();
                }
            }
            case 18 -> {
                GunturFragment fragment = (GunturFragment) this.target;
                try {
                    JSONArray array = new JSONArray(response);
                    if (array.length() > 0) {
                        JSONObject record = array.getJSONObject(0);
                        if (fragment.isAdded() && fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(
                                    new DispatchRunnable(this, 14, record)
                            );
                        }
                    } else {
                        // An empty array and a parse failure both fall back to showResultsOnUi,
                        // called on the current thread.
                        fragment.showResultsOnUi();
                    }
                } catch (Exception e) {
                    fragment.showResultsOnUi();
                }
            }
            case 19 -> {
                try {
                    JSONArray array = new JSONArray(response);
                    if (array.length() > 0) {
                        JSONObject update = array.getJSONObject(0);
                        String serverVersion =
                                update.optString("version", "");
                        String downloadUrl =
                                update.optString("app_link", "");
                        // A missing version gives an empty string and ends the check. A missing
                        // app_link gives an empty URL that is still passed on.
                        if (serverVersion.isEmpty()) return;
                        boolean needsUpdate =
                                HomeActivity.isNewerVersion(serverVersion);
                        // Only a version that isNewerVersion accepts posts DispatchRunnable type
                        // 15 carrying downloadUrl.
                        if (needsUpdate) {
                            // The target is an activity here, so there is no attachment check,
                            // only the cast.
                            HomeActivity activity =
                                    (HomeActivity) this.target;
                            activity.runOnUiThread(
                                    new DispatchRunnable(
                                            this, 15, downloadUrl
                                    )
                            );
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case 20 -> {
                HomeFragment fragment = (HomeFragment) this.target;
                try {
                    JSONArray array = new JSONArray(response);
                    if (fragment.isAdded() && fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(
                                new DispatchRunnable(this, 17, array)
                        );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // checkAllLoaded runs on every path, after success or parse failure. It can run
                // before the posted update, because runOnUiThread only queues the work when called
                // off the UI thread.
                fragment.checkAllLoaded();
            }
            case 23 -> {
                SettingsFragment fragment = (SettingsFragment) this.target;
                // The raw response goes to ErrorMessageRunnable with 0, and onError sends the
                // error text with 1, so one runnable serves both outcomes.
                if (ActivityUtils.isFragmentActive(fragment)) {
                    fragment.getActivity().runOnUiThread(
                            new ErrorMessageRunnable(this, response, 0)
                    );
                }
            }
            case 24 -> {
                KolkataBitsFragment fragment = (KolkataBitsFragment) this.target;
                // The response is handed over unparsed, and only when the fragment is attached to
                // an activity.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(
                            new DispatchRunnable(this, 2, response)
                    );
                }
            }
            case 25 -> {
                KolkataFFActivity activity =
                        (KolkataFFActivity) this.target;
                // The activity is not checked for being active before the post.
                activity.runOnUiThread(
                        new DispatchRunnable(this, 22, response)
                );
            }
            case 26 -> {
                KolkataFragment fragment = (KolkataFragment) this.target;
                try {
                    JSONArray array = new JSONArray(response);
                    if (array.length() > 0) {
                        JSONObject record = array.getJSONObject(0);
                        if (fragment.isAdded() && fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(
                                    new DispatchRunnable(this, 23, record)
                            );
                        }
                    }
                } catch (Exception ignored) {}
                // Whatever the parse outcome, a further "kolkata" request is queued with
                // CallbackHolder type 5 on this fragment. onError does the same.
                SupabaseHelper.enqueue(
                        "kolkata",
                        new CallbackHolder(fragment, 5)
                );
            }
            case 28 -> {
                MainBazarFragment fragment = (MainBazarFragment) this.target;
                try {
                    JSONArray array = new JSONArray(response);
                    if (array.length() > 0) {
                        JSONObject record = array.getJSONObject(0);
                        if (fragment.isAdded() && fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(
                                    new DispatchRunnable(this, 29, record)
                            );
                        }
                    } else {
                        // As in case 18, an empty array or a parse failure calls updateUi directly
                        // on the current thread.
                        fragment.updateUi();
                    }
                } catch (Exception e) {
                    fragment.updateUi();
                }
            }
            default -> {
                // Any type not listed above lands here, so its target must be a
                // MainBazarBitsFragment or the cast fails.
                MainBazarBitsFragment fragment = (MainBazarBitsFragment) this.target;
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(
                            new DispatchRunnable(this, 4, response)
                    );
                }
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Mirrors onInfo type by type, so each type's target must match its class here too. Types
        // 4 and 25 take no action on error.
        switch (this.type) {
            case 4 -> {
                // AddMoneyFragment: nothing to do
            }
            case 17 -> ((BetsFragment) this.target).onDataLoaded();
            case 18 -> ((GunturFragment) this.target).showResultsOnUi();
            // Only logged. No UI is updated for a failed version check.
            case 19 -> Log.e(
                    "HomeActivity",
                    "Update check failed: " + errorMsg
            );
            case 20 -> ((HomeFragment) this.target).checkAllLoaded();
            case 23 -> {
                SettingsFragment fragment =
                        (SettingsFragment) this.target;
                if (ActivityUtils.isFragmentActive(fragment)) {
                    fragment.getActivity().runOnUiThread(
                            new ErrorMessageRunnable(this, errorMsg, 1)
                    );
                }
            }
            case 24 -> ((KolkataBitsFragment) this.target).onLoadFailed();
            case 25 -> { /* KolkataFFActivity: nothing to do */ }
            case 26 -> {
                KolkataFragment fragment =
                        (KolkataFragment) this.target;
                SupabaseHelper.enqueue(
                        "kolkata",
                        new CallbackHolder(fragment, 5)
                );
            }
            case 28 -> ((MainBazarFragment) this.target).updateUi();
            // Like onInfo's default, any unlisted type is treated as a MainBazarBitsFragment.
            default -> ((MainBazarBitsFragment) this.target).onLoadFailed();
        }
    }

    public void hideView(View view) {
        // The view is hidden only while attached, but the controller update always runs.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((ViewController) this.target).update(0);
    }

    /**
     * Pairs type 8 with a service client for onConnectionResult. A null client throws
     * NullPointerException at once, before target is set.
     */
    public ResponseHandler(PlayServiceClient baseClient) {
        this.type = 8;
        Objects.requireNonNull(baseClient);
        this.target = baseClient;
    }

    @Override
    public Object collect(FlowCollector collector, Resumable continuation) {
        // Each value from the source flow passes through ForwardingCollector type 0 before it
        // reaches collector.
        Object result = ((SourceFlow) this.target).collect(
                new ForwardingCollector(collector, 0), continuation);
        // The suspension marker must be returned unchanged so the coroutine can resume later; any
        // finished result is replaced by Unit.
        return result == CoroutineSignal.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object get() {
        // A new MultiValueHolder is built on every call; nothing is cached.
        Context context = (Context) ((CallbackHolder) this.target).value;
        // The holder is built from the context stored in the target CallbackHolder and two fresh
        // Option objects.
        Option primary = new Option(14);
        Option secondary = new Option(9);
        return new MultiValueHolder(context, primary, secondary, 12);
    }

    @Override
    public boolean onOpenSubMenu(PresenterMenu menuBuilder) {
        BaseMenuPresenter menuPresenter = (BaseMenuPresenter) this.target;
        // Returns false for menuPresenter.menu itself; any other menu has its item id recorded
        // before delegating.
        if (menuBuilder == menuPresenter.menu) {
            return false;
        }
        // Any menu other than the presenter's own must be a PresenterSubMenu. Its item id is saved
        // as openSubMenuId even when no callback is set.
        menuPresenter.openSubMenuId = ((PresenterSubMenu) menuBuilder).item.itemId;
        MenuPresenterCallback menuPresenterCallback = menuPresenter.callback;
        if (menuPresenterCallback != null) {
            return menuPresenterCallback.onOpenSubMenu(menuBuilder);
        }
        return false;
    }

    public ResponseHandler(Context context) {
        this.type = 0;
        // The target is the shared SignInStore for this context. clearPreferences later reaches
        // the store through it.
        this.target = SignInStore.getInstance(context);
        ((SignInStore) this.target).getSavedDefaultAccount();
        String accountId = ((SignInStore) this.target).get("defaultGoogleSignInAccount");
        // TextUtils.isEmpty treats null and an empty string alike, so a missing account id also
        // ends the constructor here.
        if (TextUtils.isEmpty(accountId)) {
            return;
        }
        String options = ((SignInStore) this.target).get(SignInStore.prefKey("googleSignInOptions", accountId));
    }

    @Override
    public void onChanged(Object obj) {
        // obj must be a LifecycleOwner. A null value, or a fragment that does not show a dialog,
        // leaves everything unchanged.
        LifecycleOwner result = (LifecycleOwner) obj;
        DialogFragmentBase dialogFragment = (DialogFragmentBase) this.target;
        if (result != null && dialogFragment.showsDialog) {
            View requireView = dialogFragment.requireView();
            // A view that already has a parent cannot become the dialog's content, so an error is
            // reported instead.
            if (requireView.getParent() != null) {
                ErrorReporter.report("DialogFragment can not be attached to a container view");
            } else if (dialogFragment.dialog != null) {
                if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.dialog);
                }
                // The fragment's view is set as the dialog's content only when a dialog exists.
                dialogFragment.dialog.setContentView(requireView);
            }
        }
    }

    /**
     * Parses the serialized key format with the manager's factory, validates it and creates a key.
     * The type URL, the serialized key and the material type are then packed into a KeyProto.
     */
    public KeyProto toKeyProto(ByteString serializedFormat) throws GeneralSecurityException {
        KeyTypeManager manager = (KeyTypeManager) this.target;
        try {
            KeyFormatFactory factory = manager.keyFactory();
            AbstractMessageLite format = factory.parseKeyFormat(serializedFormat);
            factory.validateKeyFormat(format);
            AbstractMessageLite key = factory.createKey(format);
            KeyProtoBuilder builder = KeyProto.newBuilder();
            String typeUrl = manager.getKeyType();
            // Protobuf-lite builders need copyOnWrite before each change, so that the builder owns
            // a copy of instance it may modify.
            builder.copyOnWrite();
            builder.instance.setTypeUrl(typeUrl);
            LiteralByteString value = key.toByteString();
            builder.copyOnWrite();
            builder.instance.setValue(value);
            // Kinds 8 and 9 are marked remote, every other one symmetric.
            KeyMaterialType materialType = KeyMaterialType.REMOTE;
            // For example, a manager with kind 8 or 9 keeps REMOTE, and kind 1 gets SYMMETRIC.
            switch (manager.keyMaterialKind) {
                case 8:
                case 9:
                    break;
                default:
                    materialType = KeyMaterialType.SYMMETRIC;
                    break;
            }
            builder.copyOnWrite();
            builder.instance.setKeyMaterialType(materialType);
            return builder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    public ResponseHandler(KeyTypeManager keyManager, Class<?> cls) {
        this.type = 22;
        // cls is accepted when the manager has a primitive factory registered for it, or when cls
        // is Void.
        if (keyManager.primitiveFactories.keySet().contains(cls) || Void.class.equals(cls)) {
            this.target = keyManager;
            return;
        }
        throw new IllegalArgumentException("Given internalKeyMananger " + keyManager.toString() + " does not support primitive class " + cls.getName());
    }

    public ResponseHandler(WireWriter codedWriter) {
        this.type = 11;
        this.target = codedWriter;
        // Registers itself on the writer, so nested messages written through codedWriter.wrapper
        // come back through this object.
        codedWriter.wrapper = this;
    }

    /**
     * Writes a length-delimited field: a tag with wire type 2, the byte count as a varint, then
     * the bytes. For field 3 the tag byte is (3 << 3) | 2 = 26.
     */
    public void writeBytes(int i, ByteString bytes) {
        WireWriter codedWriter = (WireWriter) this.target;
        codedWriter.writeTag(i, 2);
        codedWriter.writeUInt32NoTag(bytes.size());
        // The cast requires a LiteralByteString, whose backing array is read from its offset for
        // size bytes.
        LiteralByteString literal = (LiteralByteString) bytes;
        codedWriter.write(literal.bytes, literal.getOffsetIntoBytes(), literal.size());
    }

    public void writeGroup(int i, Object obj, Schema messageWriter) {
        AbstractMessageLite message = (AbstractMessageLite) obj;
        WireWriter codedWriter = (WireWriter) this.target;
        // A group is bracketed by a start tag (wire type 3) and an end tag (wire type 4) with the
        // same field number, and has no length prefix.
        codedWriter.writeTag(i, 3);
        // codedWriter.wrapper is this handler, set in the constructor, so nested fields come back
        // through these methods.
        messageWriter.writeTo(message, codedWriter.wrapper);
        codedWriter.writeTag(i, 4);
    }

    public void writeMessage(int i, Object obj, Schema messageWriter) {
        AbstractMessageLite message = (AbstractMessageLite) obj;
        WireWriter codedWriter = (WireWriter) this.target;
        codedWriter.writeTag(i, 2);
        // The length prefix needs the message's serialized size first, computed with the same
        // schema that then writes the message.
        codedWriter.writeUInt32NoTag(message.getSerializedSize(messageWriter));
        messageWriter.writeTo(message, codedWriter.wrapper);
    }

    /**
     * Both this handler's monitor and the store's lock are held while clearing. The finally block
     * releases the lock even if the clear throws.
     */
    public synchronized void clearPreferences() {
        SignInStore store = ((SignInStore) this.target);
        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            // SharedPreferences.apply updates memory at once and writes to disk in the background.
            store.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    public ResponseHandler(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 21;
        // API 25 and later use PlatformContentInfo; older releases use MultiValueHolder.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new PlatformContentInfo(uri, clipDescription, uri2);
        } else {
            this.target =
                    new MultiValueHolder(uri, clipDescription, uri2, 15);
        }
    }

    public ResponseHandler(int i) {
        this.type = i;
        // Type 7 gets a counter starting at 0, type 27 an access-ordered map, and every other
        // value a two-entry factory chain.
        switch (i) {
            case 7:
                this.target = new AtomicInteger(0);
                return;
            case 27:
                // true selects access order, so each get moves its key to the end and iteration
                // runs from least to most recently accessed. The initial capacity is 0 and the
                // load factor 0.75.
                this.target = new LinkedHashMap<>(0, 0.75F, true);
                return;
            default: {
                MessageInfoFactory helperInstance;
                try {
                    // Reflection looks up the descriptor-based factory's static getInstance. Any
                    // failure, such as the class being absent, falls back to defaultFactory.
                    helperInstance =
                            (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", (Class[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    helperInstance = defaultFactory;
                }
                // DefaultProvider.DEFAULT is listed before the loaded factory.
                MessageInfoFactory[] factories = {DefaultProvider.DEFAULT, helperInstance};
                // The chain keeps the factories in array order, with DefaultProvider.DEFAULT at
                // index 0.
                FactoryHolder chain = new FactoryHolder();
                chain.factories = factories;
                this.target = chain;
                return;
            }
        }
    }
}
