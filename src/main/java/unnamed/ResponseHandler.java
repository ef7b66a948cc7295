package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.quavirio.kolkataff.GunPattiYourBitModel;
import com.quavirio.kolkataff.HomeActivity;
import com.quavirio.kolkataff.KolkataFFActivity;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One class serving many callback roles: `type` picks the role and fixes the class `target` is
 * cast to, so every method assumes the matching constructor was used.
 */
public class ResponseHandler implements zg0, LogListener, ConfigCallback, pc, Transformer, fx, Cancellable, Producer {
    public static ResponseHandler instance;
    public static final h20 defaultFactory = new h20(1);
    public final int type;
    public final Object target;

    public ResponseHandler(Object o, int i) {
        this.type = i;
        this.target = o;
    }

    // Lazily creates the shared instance bound to the application context.
    public static ResponseHandler getInstance(Context context) {
        ResponseHandler responseHandler;
        // The monitor is reentrant, so the inner block on the same class does not deadlock; the
        // instance is created at most once.
        synchronized (ResponseHandler.class) {
            Context appContext = context.getApplicationContext();
            synchronized (ResponseHandler.class) {
                if (instance == null) {
                    instance = new ResponseHandler(appContext);
                }
                responseHandler = instance;
            }
        }
        return responseHandler;
    }

    @Override
    public void a(jg0 menuBuilder, boolean z) {
        // The rz0 case is handled here before the event is passed to the presenter's callback,
        // which may be absent.
        if (menuBuilder instanceof rz0) {
            ((rz0) menuBuilder).z.m().c(false);
        }
        zg0 menuPresenterCallback = ((s1) this.target).callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.a(menuBuilder, z);
        }
    }

    @Override
    public ScopedResult apply() {
        return (ScopedResult) this.target;
    }

    @Override
    public void c(int i) {
    }

    @Override
    public void d(dk resultInfo) {
        // A zero `d` goes back to the client with its `y` value; any other value is forwarded only
        // if a result callback is set, otherwise it is dropped.
        if (resultInfo.d == 0) {
            qc client = (qc) this.target;
            client.g(null, ((v20) client).y);
            return;
        }
        qc client = (qc) this.target;
        CallbackHolder resultCallback = client.o;
        if (resultCallback != null) {
            ((b30) resultCallback.value).b(resultInfo);
        }
    }

    private void reportFailure(String msg) {
    }

    private void reportWarning(String msg) {
    }

    @Override
    public void e(int i) {
    }

    @Override
    public void f(int i, float fraction) {
    }

    @Override
    public void onInfo(String response) {
        // `type` selects the screen. UI work is posted only while the fragment is added and still
        // has an activity, because a detached fragment has none to run on.
        switch (this.type) {
            case 4 -> {
                AddMoneyFragment fragment = (AddMoneyFragment) this.target;
                // Only the first record is used; an empty array or a parse failure leaves the
                // screen untouched.
                try {
                    JSONArray array = new JSONArray(response);
                    if (array.length() > 0) {
                        JSONObject record = array.getJSONObject(0);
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
                        // optInt yields 0 for a missing or non-numeric field instead of throwing.
                        model.setBazi(record.optInt("baji"));
                        model.setNumber(record.optInt("number"));
                        model.setRs(record.optInt("amount"));
                        model.setStatus(record.optInt("status"));
                        String date = record.optString("created_at", "");
                        // Keeps only the text before the first "T", dropping the time part.
                        if (date.contains("T")) {
                            date = date.split("T")[0];
                        }
                        model.setDate(date);
                        list.add(model);
                    }
                    if (fragment.isAdded() && fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(() -> {
                            fragment.pattiItems.clear();
                            fragment.pattiItems.addAll(list);
                            new TaskRunner(this, 16).run();
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Called on failure so the screen still leaves its loading state.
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
                        // Runs on the calling thread, not posted through runOnUiThread.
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
                        // With no version there is nothing to compare, so no prompt; an empty link
                        // is still passed on when an update is found.
                        if (serverVersion.isEmpty()) return;
                        boolean needsUpdate =
                                HomeActivity.isNewerVersion(serverVersion);
                        if (needsUpdate) {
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
                // Runs after every response, even a malformed one, so the load count still
                // advances.
                fragment.checkAllLoaded();
            }
            case 23 -> {
                SettingsFragment fragment = (SettingsFragment) this.target;
                if (ActivityUtils.isFragmentActive(fragment)) {
                    // Code 0 marks a normal response; onError posts the same runnable with 1.
                    fragment.getActivity().runOnUiThread(
                            new ErrorMessageRunnable(this, response, 0)
                    );
                }
            }
            case 24 -> {
                KolkataBitsFragment fragment = (KolkataBitsFragment) this.target;
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(
                            new DispatchRunnable(this, 2, response)
                    );
                }
            }
            case 25 -> {
                KolkataFFActivity activity =
                        (KolkataFFActivity) this.target;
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
                // The "kolkata" fetch runs whether or not parsing succeeded; onError starts it
                // too.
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
        // Each branch mirrors the end-of-loading step of the matching onInfo branch, so no screen
        // waits forever.
        switch (this.type) {
            case 4 -> {
                // AddMoneyFragment: nothing to do
            }
            case 17 -> ((BetsFragment) this.target).onDataLoaded();
            case 18 -> ((GunturFragment) this.target).showResultsOnUi();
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
            default -> ((MainBazarBitsFragment) this.target).onLoadFailed();
        }
    }

    public void hideView(View view) {
        // 8 is View.GONE. The view is hidden only while attached, but the controller update always
        // runs.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ViewController) this.target).update(0);
    }

    public ResponseHandler(qc baseClient) {
        this.type = 8;
        Objects.requireNonNull(baseClient);
        this.target = baseClient;
    }

    @Override
    public Object o(gx collector, nl continuation) {
        Object o2 = ((j8) this.target).o(
                new nn(collector, 0), continuation);
        // The suspension marker must be returned unchanged so the coroutine can resume later; any
        // finished result is replaced by e41.a.
        return o2 == jm.COROUTINE_SUSPENDED ? o2 : e41.a;
    }

    @Override
    public Object get() {
        // A new t9 is built on every call; nothing is cached.
        Context context = (Context) ((CallbackHolder) this.target).value;
        vt0 primary = new vt0(14);
        vt0 secondary = new vt0(9);
        return new t9(context, primary, secondary, 12);
    }

    @Override
    public boolean h(jg0 menuBuilder) {
        s1 menuPresenter = (s1) this.target;
        // Returns false for menuPresenter.e itself; any other menu has its `A` value recorded
        // before delegating.
        if (menuBuilder == menuPresenter.e) {
            return false;
        }
        menuPresenter.A = ((rz0) menuBuilder).A.a;
        zg0 menuPresenterCallback = menuPresenter.callback;
        if (menuPresenterCallback != null) {
            return menuPresenterCallback.h(menuBuilder);
        }
        return false;
    }

    public ResponseHandler(Context context) {
        this.type = 0;
        this.target = fz0.a(context);
        ((fz0) this.target).b();
        String e = ((fz0) this.target).e("defaultGoogleSignInAccount");
        // With no stored account key there are no options to read.
        if (TextUtils.isEmpty(e)) {
            return;
        }
        String e2 = ((fz0) this.target).e(fz0.f("googleSignInOptions", e));
    }

    @Override
    public void i(Object obj) {
        ua0 result = (ua0) obj;
        mq dialogFragment = (mq) this.target;
        if (result != null && dialogFragment.h) {
            View requireView = dialogFragment.requireView();
            if (requireView.getParent() != null) {
                ErrorReporter.report("DialogFragment can not be attached to a container view");
            } else if (dialogFragment.l != null) {
                if (uz.F(3)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.l);
                }
                dialogFragment.l.setContentView(requireView);
            }
        }
    }

    public g80 toKeyProto(te serializedFormat) throws GeneralSecurityException {
        k3 manager = (k3) this.target;
        try {
            t80 factory = manager.g();
            w format = factory.h(serializedFormat);
            factory.i(format);
            w key = factory.d(format);
            i20 builder = g80.B();
            String typeUrl = manager.f();
            builder.e();
            ((g80) builder.d).D(typeUrl);
            re value = key.f();
            builder.e();
            ((g80) builder.d).E(value);
            // Kinds 8 and 9 are marked remote, every other one symmetric.
            f80 materialType = f80.REMOTE;
            switch (manager.d) {
                case 8:
                case 9:
                    break;
                default:
                    materialType = f80.SYMMETRIC;
                    break;
            }
            builder.e();
            ((g80) builder.d).C(materialType);
            return (g80) builder.b();
        } catch (w60 e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    public ResponseHandler(k3 keyManager, Class<?> cls) {
        this.type = 22;
        // Rejects a primitive class missing from the manager's key set; Void is always accepted.
        if (keyManager.b.keySet().contains(cls) || Void.class.equals(cls)) {
            this.target = keyManager;
            return;
        }
        throw new IllegalArgumentException("Given internalKeyMananger " + keyManager.toString() + " does not support primitive class " + cls.getName());
    }

    public ResponseHandler(ki codedWriter) {
        this.type = 11;
        Charset charset = r60.a;
        this.target = codedWriter;
        // Registers itself on the writer, so nested messages written through codedWriter.a come
        // back through this object.
        codedWriter.a = this;
    }

    public void writeBytes(int i, te bytes) {
        ki codedWriter = (ki) this.target;
        // Wire type 2 (length-delimited): tag, then byte count, then the raw bytes.
        codedWriter.p(i, 2);
        codedWriter.q(bytes.size());
        re literal = (re) bytes;
        codedWriter.l(literal.f, literal.k(), literal.size());
    }

    public void writeGroup(int i, Object obj, ju0 messageWriter) {
        w message = (w) obj;
        ki codedWriter = (ki) this.target;
        // Start-group (3) and end-group (4) tags carrying the same field number bracket the body;
        // a group has no length prefix.
        codedWriter.p(i, 3);
        messageWriter.i(message, codedWriter.a);
        codedWriter.p(i, 4);
    }

    public void writeMessage(int i, Object obj, ju0 messageWriter) {
        w message = (w) obj;
        ki codedWriter = (ki) this.target;
        codedWriter.p(i, 2);
        // The length prefix must be written before the body, so the message size is computed
        // first.
        codedWriter.q(message.b(messageWriter));
        messageWriter.i(message, codedWriter.a);
    }

    public synchronized void clearPreferences() {
        fz0 store = ((fz0) this.target);
        ReentrantLock lock = store.a;
        // Holding the store's lock keeps the clear from interleaving with other users of that
        // lock.
        lock.lock();
        try {
            store.b.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    public ResponseHandler(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 21;
        // API 25 and later use c60; older releases use t9.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new c60(uri, clipDescription, uri2);
        } else {
            this.target =
                    new t9(uri, clipDescription, uri2, 15);
        }
    }

    public ResponseHandler(int i) {
        this.type = i;
        switch (i) {
            case 7:
                this.target = new AtomicInteger(0);
                return;
            case 27:
                // Access order is true: iteration runs from least to most recently accessed, and a
                // get moves an entry to the end.
                this.target = new LinkedHashMap<>(0, 0.75F, true);
                return;
            default: {
                vo0 configHolder = vo0.c;
                gh0 helperInstance;
                try {
                    // Loaded by reflection; if the class or method is absent, any exception falls
                    // back to defaultFactory.
                    helperInstance =
                            (gh0) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", (Class[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    helperInstance = defaultFactory;
                }
                // h20.b is listed before the loaded factory.
                gh0[] factories = {h20.b, helperInstance};
                qe0 chain = new qe0();
                chain.a = factories;
                Charset charset = s60.a;
                this.target = chain;
                return;
            }
        }
    }
}
