/*
 * A multi-purpose callback whose constructor picks a kind code and a target object. Each method
 * casts target to the type its kind expects, so calling a method meant for another kind ends in a
 * ClassCastException. Request results arrive through onInfo and onError, which parse JSON arrays
 * and pass the work to the owning activity or fragment on its UI thread. Other kinds hold a state
 * reference updated by compare-and-set, a group-framing message writer, a popup menu timer, window
 * inset handling or a view-model store lookup.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quavirio.kolkataff.AddBankActivity;
import com.quavirio.kolkataff.AddMoneyModel;
import com.quavirio.kolkataff.GunYourBitModel;
import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.HomeActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BetResultCallback implements Producer, MenuCallback, LogListener, StatusCallback, ErrorCallback, ResponseSink, DataSink, AsyncCallback {
    public static BetResultCallback instance;
    public static final ViewState EMPTY_STATE = new ViewState(0, false, false, 0, 0);
    public static final Object LOCK = new Object();
    /**
     * Fallback message info factory for the default constructor branch when the descriptor-based
     * one cannot be obtained.
     */
    public static final DefaultProvider FACTORY = new DefaultProvider(1);
    public static final ListenerSet LISTENERS = new ListenerSet(13);
    /**
     * Selects the branch taken in the kind-specific methods such as onApplyWindowInsets, onError
     * and onInfo.
     */
    public int kind;
    /**
     * The object the kind works on; its runtime type must match the cast each method makes.
     */
    public Object target;

    private final void logIgnored(String message) {
    }

    /**
     * Synchronized so concurrent first calls share one instance, which has kind 0 and a null
     * target.
     */
    public static synchronized BetResultCallback getInstance() {
        BetResultCallback instance = BetResultCallback.instance;
        if (instance == null) {
            instance = new BetResultCallback(0, false);
            BetResultCallback.instance = instance;
        }
        return instance;
    }

    /**
     * Kind 18 starts a state reference at Defaults.DEFAULT_VALUE for getState and updateState;
     * every other kind gets a FactoryHolder of two message info factories.
     */
    public BetResultCallback(int i) {
        this.kind = i;
        switch (i) {
            case 18:
                this.target = new StateRef(Defaults.DEFAULT_VALUE);
                return;
            default:
                MessageInfoFactory messageInfoFactory;
                // Prefer the descriptor-based factory when it is on the classpath.
                try {
                    messageInfoFactory = (MessageInfoFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception ignored) {
                    // Any exception from the reflective lookup, including a missing class or a
                    // failed cast, falls back to FACTORY, so this constructor does not fail here.
                    messageInfoFactory = FACTORY;
                }
                // DefaultProvider.DEFAULT is placed first, ahead of the descriptor or fallback
                // factory.
                MessageInfoFactory[] messageInfoFactoryArr = {DefaultProvider.DEFAULT, messageInfoFactory};
                FactoryHolder factoryHolder = new FactoryHolder();
                factoryHolder.factories = messageInfoFactoryArr;
                this.target = factoryHolder;
                return;
        }
    }

    /**
     * Sets only the kind; the flag is ignored and target stays null.
     */
    public BetResultCallback(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Used for kinds whose target is passed in directly, such as the activity or fragment that
     * onInfo and onError report to.
     */
    public BetResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public BetResultCallback(KeysetOptions keysetOptions) {
        this.kind = 1;
        Context context = (Context) keysetOptions.context;
        String keysetName = (String) keysetOptions.keysetName;
        String prefFileName = (String) keysetOptions.prefFileName;
        // ErrorLog.fail is called and null is then thrown, so a null keyset name always ends in an
        // exception.
        if (keysetName == null) {
            ErrorLog.fail("keysetName cannot be null");
            throw null;
        }
        Context applicationContext = context.getApplicationContext();
        // With no file name the application context's default preferences are used; otherwise the
        // named file is opened in private mode.
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit();
        }
        this.target = (ResultCallback) keysetOptions.manager;
    }

    public BetResultCallback(boolean z) {
        // Kind 10 keeps the flag in an AtomicBoolean so it can be read and swapped atomically.
        this.kind = 10;
        this.target = new AtomicBoolean(z);
    }

    /**
     * Delegates with EmptyOptions.INSTANCE as the creation extras; a null store throws before
     * anything is built.
     */
    public BetResultCallback(ModelStore store, ModelFactory factory) {
        this(store, factory, EmptyOptions.INSTANCE);
    }

    public BetResultCallback(ModelStore store, ModelFactory factory, DefaultOptions defaultCreationExtras) {
        this.kind = 4;
        // The getClass calls throw NullPointerException for any null argument before the
        // ComponentSet is built; getViewModel later reads that set as its target.
        store.getClass();
        factory.getClass();
        defaultCreationExtras.getClass();
        ComponentSet componentSet = new ComponentSet(store, factory, defaultCreationExtras);
        this.target = componentSet;
    }

    public BetResultCallback(ViewModelOwner owner) {
        // Takes the store, default factory and default creation extras all from owner, giving kind
        // 4.
        this(owner.getViewModelStore(), owner.getDefaultViewModelProviderFactory(), owner.getDefaultViewModelCreationExtras());
    }

    public BetResultCallback(TextView textView) {
        // Kind 21 wraps the text view in a TextWatcherHolder; the EditText constructor below
        // instead gives kind 20 with a BetsAdapter of kind 10.
        this.kind = 21;
        this.target = new TextWatcherHolder(textView);
    }

    public BetResultCallback(EditText editText) {
        this.kind = 20;
        this.target = new BetsAdapter(editText, 10);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        // Always returns false, reporting the item as not handled here.
        return false;
    }

    @Override
    public void onMenuItemAction(MenuBuilder menuBuilder, MenuItemHolder menuItemHolder) {
        // Target must be a PresenterHolder. The menu is looked up by identity among the showing
        // menus. If found, a PopupRunnable is posted 200 ms later with this menu as token,
        // carrying the next showing menu, or null for the last. With three showing menus, an
        // action in the second passes the third, and one in the third passes null.
        PresenterHolder presenterHolder = (PresenterHolder) this.target;
        Handler handler = presenterHolder.handler;
        // The null token clears all pending posts on the handler, not only those for this menu.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = presenterHolder.showingMenus;
        int size = showingMenus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menuBuilder == ((PopupRef) showingMenus.get(i)).menu) {
                break;
            }
            i++;
        }
        // A menu absent from the list posts nothing.
        if (i == -1) {
            return;
        }
        int nextIndex = i + 1;
        handler.postAtTime(new PopupRunnable(this, nextIndex < showingMenus.size() ? (PopupRef) showingMenus.get(nextIndex) : null, menuItemHolder, menuBuilder), menuBuilder, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Cancels only posts made with this menu as token, such as the delayed PopupRunnable from
     * onMenuItemAction.
     */
    @Override
    public void onMenuItemRemoved(MenuBuilder menuBuilder, MenuItem item) {
        ((PresenterHolder) this.target).handler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Only kind 12 changes anything: it copies the bottom, left and right insets into the
        // ScrollHolder target and reapplies its margins; kind 9 and all other kinds return the
        // insets unchanged.
        int i = this.kind;
        switch (i) {
            case 9:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                return windowInsetsCompat;
            case 12:
                ScrollHolder scrollHolder = (ScrollHolder) this.target;
                scrollHolder.bottomInset = windowInsetsCompat.getBottomInset();
                scrollHolder.leftInset = windowInsetsCompat.getLeftInset();
                scrollHolder.rightInset = windowInsetsCompat.getRightInset();
                scrollHolder.updateMargins();
                return windowInsetsCompat;
            default:
                InsetsHolder inset = windowInsetsCompat.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                return windowInsetsCompat;
        }
    }

    public StateHolder getState() {
        // Valid only for kind 18, whose target is the StateRef.
        return (StateHolder) ((StateRef) target).get();
    }

    public void updateState(StateHolder state) {
        // A null state throws here, before the loop.
        state.getClass();
        StateRef stateRef = (StateRef) this.target;
        Object current;
        Object next;
        // Retries until the swap succeeds against the value that was read.
        do {
            current = stateRef.get();
            StateHolder currentState = (StateHolder) current;
            next = currentState;
            // An EmptyState or the default value is always replaced. A ChannelHolder is replaced
            // only by a higher version: against current version 3, a version 5 state wins and a
            // version 2 state leaves it unchanged. An ErrorState is kept, and any other type
            // throws FragmentException.
            if (next instanceof EmptyState ? false : !CharCompare.areEqual(next, Defaults.DEFAULT_VALUE)) {
                if (!(next instanceof ChannelHolder)) {
                    if (!(next instanceof ErrorState)) {
                        throw new FragmentException();
                    }
                } else if (state.version > currentState.version) {
                    next = state;
                }
            } else {
                next = state;
            }
            ChannelMarker channelMarker = ErrorCallbackHelper.NULL_MARKER;
            if (current == null) {
                current = channelMarker;
            }
            if (next == null) {
                next = channelMarker;
            }
        } while (!stateRef.compareAndSet(current, next));
    }

    public void writeMessage(int i, Object obj, ResponseSinkWriter responseSinkWriter) throws IOException {
        // Kind 15 only. The message is framed as a group: a start-group tag (wire type 3) and an
        // end-group tag (wire type 4) with the same field number surround its body, which is
        // written through the writer's wrapper.
        MessageWriter messageWriter = (MessageWriter) this.target;
        MessageValue messageValue = (MessageValue) obj;
        messageWriter.writeTag(i, 3);
        responseSinkWriter.writeTo(messageValue, messageWriter.wrapper);
        messageWriter.writeTag(i, 4);
    }

    @Override
    public void onError(String errorMsg) {
        // Kind 7 posts ResultRunnable 2 to the activity, 8 shows the fragment's error, 25 calls
        // onDataLoaded, and 26 posts GunResultUpdater with mode 1 only while the fragment is
        // active. Kind 27 does nothing, 28 enqueues the guntur request again, and the default
        // clears HomeActivity.fetchingConfig.
        switch (this.kind) {
            case 7:
                AddBankActivity addBankActivity = (AddBankActivity) this.target;
                addBankActivity.runOnUiThread(new ResultRunnable(this, 2));
                return;
            case 8:
                ((AddMoneyFragment) this.target).showError();
                return;
            case 25:
                ((BetsFragment) this.target).onDataLoaded();
                return;
            case 26:
                GunResultFragment resultFragment = (GunResultFragment) this.target;
                if (ActivityUtils.isActive(resultFragment)) {
                    resultFragment.getActivity().runOnUiThread(new GunResultUpdater(this, errorMsg, 1));
                    return;
                }
                return;
            case 27:
                break;
            case 28:
                GunturFragment gunturFragment = (GunturFragment) this.target;
                // Enqueuing again on error, as onInfo also does for kind 28, keeps the guntur
                // request repeating whatever the outcome.
                SupabaseHelper.enqueue("guntur", new ResponseHandler(gunturFragment, 18));
                break;
            default:
                ((HomeActivity) this.target).fetchingConfig = false;
                return;
        }
    }

    public FragmentBase getViewModel(Class modelClass) {
        // The model is fetched from the kind 4 ComponentSet under
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus a Kotlin-style class name, so
        // every call for the same class uses the same key.
        ModelKey key = ViewModelKeys.keyOf(modelClass);
        ComponentSet componentSet = (ComponentSet) this.target;
        Map map = ModelKey.NAMES;
        Class javaClass = key.javaClass;
        javaClass.getClass();
        String name;
        // Anonymous and local classes get no name and end in ErrorLog.fail with a null result.
        if (javaClass.isAnonymousClass() || javaClass.isLocalClass()) {
            name = null;
        } else if (javaClass.isArray()) {
            // A primitive array is named from its component's Kotlin name plus "Array"; any other
            // array, or a primitive with no Kotlin name, becomes "kotlin.Array".
            Class componentType = javaClass.getComponentType();
            String primitiveName;
            if (componentType.isPrimitive() && (primitiveName = ActivityUtils.kotlinName(componentType.getName())) != null) {
                name = primitiveName.concat("Array");
            } else {
                name = null;
            }
            if (name == null) {
                name = "kotlin.Array";
            }
        } else {
            // Other classes use their Kotlin name, falling back to the canonical name.
            name = ActivityUtils.kotlinName(javaClass.getName());
            if (name == null) {
                name = javaClass.getCanonicalName();
            }
        }
        if (name != null) {
            return componentSet.getModel(key, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        }
        ErrorLog.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * response is expected to be JSON array text. For kind 7, an empty array posts ResultRunnable 0,
     * a parse error posts ResultRunnable 1, and otherwise the first element is shown.
     */
    @Override
    public void onInfo(String response) {
        switch (this.kind) {
            case 7:
                AddBankActivity addBankActivity = (AddBankActivity) this.target;
                try {
                    JSONArray array = new JSONArray(response);
                    if (array.length() > 0) {
                        JSONObject record = array.getJSONObject(0);
                        addBankActivity.runOnUiThread(new DispatchRunnable(this, 6, record));
                    } else {
                        addBankActivity.runOnUiThread(new ResultRunnable(this, 0));
                    }
                } catch (Exception ignored) {
                    addBankActivity.runOnUiThread(new ResultRunnable(this, 1));
                }
                return;
            case 8:
                AddMoneyFragment addMoneyFragment = (AddMoneyFragment) this.target;
                ArrayList<AddMoneyModel> deposits = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(response);
                    // The items are read into a new list that replaces the fragment's on the UI
                    // thread, where the list on show reads it; a failure keeps the old items.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject record = array.getJSONObject(i);
                        AddMoneyModel addMoneyModel = new AddMoneyModel();
                        // The opt getters give 0 for a missing number and an empty string for
                        // missing text, so absent fields do not fail the parse.
                        addMoneyModel.setId(record.optInt("id"));
                        addMoneyModel.setAmount(record.optInt("amount"));
                        addMoneyModel.setMethed(record.optString("method"));
                        addMoneyModel.setStatus(record.optInt("status"));
                        addMoneyModel.setTrans_id(record.optString("trans_id"));
                        // Keeps the text before the first T, the date part of an ISO-8601
                        // timestamp; a missing field gives an empty string.
                        addMoneyModel.setDate(record.optString("created_at").split("T")[0]);
                        // r_id falls back to "0000" when absent.
                        addMoneyModel.setR_id(record.optString("r_id", "0000"));
                        deposits.add(addMoneyModel);
                    }
                    // When the fragment is detached or has no activity, the parsed list is dropped
                    // and nothing is shown.
                    if (addMoneyFragment.isAdded() && addMoneyFragment.getActivity() != null) {
                        addMoneyFragment.getActivity().runOnUiThread(() -> {
                            addMoneyFragment.items.clear();
                            addMoneyFragment.items.addAll(deposits);
                            // TaskRunner kind 3 runs on the UI thread right after the list is
                            // replaced.
                            new TaskRunner(this, 3).run();
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse errors show the fragment's error.
                    addMoneyFragment.showError();
                }
                return;
            case 25:
                // Works like kind 8 but fills singleItems and then runs TaskRunner kind 15.
                // created_at is cut at T only when it contains one, and a failure calls
                // onDataLoaded.
                BetsFragment betsFragment = (BetsFragment) this.target;
                ArrayList<GunYourBitModel> bets = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject record = array.getJSONObject(i);
                        GunYourBitModel gunYourBitModel = new GunYourBitModel();
                        gunYourBitModel.setBazi(record.optInt("baji"));
                        gunYourBitModel.setNumber(record.optInt("number"));
                        gunYourBitModel.setRs(record.optInt("amount"));
                        gunYourBitModel.setStatus(record.optInt("status"));
                        String date = record.optString("created_at", "");
                        if (date.contains("T")) {
                            date = date.split("T")[0];
                        }
                        gunYourBitModel.setDate(date);
                        bets.add(gunYourBitModel);
                    }
                    if (betsFragment.isAdded() && betsFragment.getActivity() != null) {
                        betsFragment.getActivity().runOnUiThread(() -> {
                            betsFragment.singleItems.clear();
                            betsFragment.singleItems.addAll(bets);
                            new TaskRunner(this, 15).run();
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    betsFragment.onDataLoaded();
                }
                return;
            case 26:
                GunResultFragment resultFragment = (GunResultFragment) this.target;
                // Success posts GunResultUpdater with mode 0, against mode 1 in onError, and only
                // while the fragment is active.
                if (ActivityUtils.isActive(resultFragment)) {
                    resultFragment.getActivity().runOnUiThread(new GunResultUpdater(this, response, 0));
                    return;
                }
                return;
            case 27:
                ((GunturFFActivity) this.target).runOnUiThread(new DispatchRunnable(this, 12, response));
                return;
            case 28:
                // Only the first record is used, and only while the fragment is attached. Parse
                // errors are ignored, and the guntur request is enqueued again in every case.
                GunturFragment gunturFragment = (GunturFragment) this.target;
                try {
                    JSONArray array = new JSONArray(response);
                    if (array.length() > 0) {
                        JSONObject record = array.getJSONObject(0);
                        if (gunturFragment.isAdded() && gunturFragment.getActivity() != null) {
                            gunturFragment.getActivity().runOnUiThread(new DispatchRunnable(this, 13, record));
                        }
                    }
                } catch (Exception ignored) {
                }
                SupabaseHelper.enqueue("guntur", new ResponseHandler(gunturFragment, 18));
                return;
            default:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // Cleared before parsing, so fetchingConfig is reset even when the response is
                // malformed.
                homeActivity.fetchingConfig = false;
                try {
                    JSONArray array = new JSONArray(response);
                    if (array.length() > 0) {
                        JSONObject record = array.getJSONObject(0);
                        // An absent balance becomes 0.0 and an absent name "User"; an empty array
                        // updates nothing.
                        double balance = record.optDouble("balance", 0.0d);
                        String name = record.optString("name", "User");
                        String email = record.optString("email");
                        homeActivity.runOnUiThread(new HomeUpdateRunnable(this, balance, name, email));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public void onSubMenuSelected(MenuBuilder menuBuilder) {
    }

    @Override
    public ActivityRegistry apply() {
        BaseFragment fragment = (BaseFragment) this.target;
        return null;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
    }

    /**
     * Closes view when it is a drawer (horizontal gravity set) not locked open (lock mode 2), and
     * then returns true.
     */
    @Override
    public boolean tryCloseDrawer(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        if ((((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != 0
                && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true);
            return true;
        }
        return false;
    }

    public void flush() {
        ((DataSourceHolder) this.target).controller.dispatch();
    }

    public BetResultCallback(MessageWriter messageWriter) {
        // Kind 15 registers itself as the writer's wrapper, which writeMessage passes on to the
        // ResponseSinkWriter.
        this.kind = 15;
        this.target = messageWriter;
        messageWriter.wrapper = this;
    }

    @Override
    public Object lookup(String key) {
        // Looks key up in the LookupSource target with null as the second argument.
        return ((LookupSource) this.target).find(key, null);
    }

    public ComponentHolder createComponent() {
        // Target must be a Context; a null one throws IllegalStateException. The graph is built
        // bottom-up: an executor, a ResultCallback around the context, a creation context, and a
        // schema provider and event store from TaskHolders. Then come a scheduler task and finally
        // the runtime, built from a bundle, a KeysetOptions and a ComponentSet that share these
        // providers. Several providers pass through ResultCallbackFactory.cached.
        Context context = (Context) this.target;
        if (context != null) {
            ComponentHolder componentHolder = new ComponentHolder();
            componentHolder.executor = ResultCallbackFactory.cached(ExecutorModule.EXECUTOR);
            ResultCallback resultCallback = new ResultCallback(context, 2);
            componentHolder.context = resultCallback;
            ResponseHandler responseHandler = new ResponseHandler(resultCallback, 13);
            componentHolder.creationContext = ResultCallbackFactory.cached(new BetsAdapter(resultCallback, responseHandler, 21, false));
            ResultCallback resultCallback2 = componentHolder.context;
            componentHolder.schemaProvider = new TaskHolder(resultCallback2, 1);
            ProviderRef cachedTask = ResultCallbackFactory.cached(new TaskHolder(resultCallback2, 0));
            TaskHolder taskHolder = componentHolder.schemaProvider;
            BetsAdapter builder = new BetsAdapter(taskHolder, cachedTask, 25, false);
            ProviderRef eventStore = ResultCallbackFactory.cached(builder);
            componentHolder.eventStore = eventStore;
            ListenerSet listenerSet = new ListenerSet(2);
            ResultCallback target = componentHolder.context;
            ComponentTask dialogSchedulerRunnable = new ComponentTask(target, eventStore, listenerSet, 26);
            ProviderRef executor = componentHolder.executor;
            ProviderRef creationContext = componentHolder.creationContext;
            ComponentBundle callSignal = new ComponentBundle(executor, creationContext, dialogSchedulerRunnable, eventStore, eventStore);
            // The KeysetOptions slots are filled with these providers, with the event store taking
            // three of them.
            KeysetOptions callResult = new KeysetOptions(0);
            callResult.context = target;
            callResult.keysetName = creationContext;
            callResult.prefFileName = eventStore;
            callResult.scheduler = dialogSchedulerRunnable;
            callResult.executor = executor;
            callResult.eventStore = eventStore;
            callResult.manager = eventStore;
            ComponentSet ad = new ComponentSet(executor, eventStore, dialogSchedulerRunnable, eventStore, 16);
            componentHolder.runtime = ResultCallbackFactory.cached(new RuntimeFactory(callSignal, callResult, ad));
            return componentHolder;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }
}
