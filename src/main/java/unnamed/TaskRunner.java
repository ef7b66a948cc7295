/*
 * Dispatches on kind to one of many short actions against target: ending a fragment's loading
 * state, recreating an activity, stepping spring animations by one frame, loading an emoji font,
 * moving to login or home, and parsing Lottie JSON. Each instance holds one kind and one target
 * and runs only that kind's action. Some cases chain: case 3 finishes by running case 2 on the
 * same fragment through a new instance, and case 4 posts another frame callback to the scheduler's
 * Choreographer while any animation callback remains, so stepping can continue on later frames.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.quavirio.kolkataff.AddMoneyAdapter;
import com.quavirio.kolkataff.GunPattiYourBitsAdapter;
import com.quavirio.kolkataff.GunYourBitsAdapter;
import com.quavirio.kolkataff.HomeActivity;
import com.quavirio.kolkataff.HowToFindActivity;
import com.quavirio.kolkataff.LoginActivity;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

/**
 * Runs one small action chosen by kind against target. The target's runtime type must match what
 * that case casts to, or the cast throws ClassCastException. Any kind above 28 falls to the
 * default case, which does nothing.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    /**
     * Its runtime type depends on kind; several cases first unwrap it through a wrapper's target,
     * owner or loginActivity field.
     */
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BaseFragment fragment = (BaseFragment) this.target;
                return;
            }
            case 1: {
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    Handler handler = RecreateHelper.mainHandler;
                    Method relaunchMethod = RecreateHelper.relaunchMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is used directly and the reflective path
                    // below is skipped.
                    if (sdk >= 28) {
                        activity.recreate();
                        return;
                    }
                    // Relaunches through the activity thread where possible; any failure falls back to a plain recreate.
                    boolean recreated = false;
                    // On API 26 and 27 the reflective relaunch method must be present, and on
                    // every version at least one stop method must be present; otherwise the plain
                    // recreate at the end is used.
                    if ((sdk != 26 && sdk != 27 || relaunchMethod != null)
                            && (RecreateHelper.stopMethod != null || RecreateHelper.stopMethodLegacy != null)) {
                        try {
                            // The activity's token and activity thread are read by reflection; if
                            // either is null, recreated stays false and the plain recreate runs.
                            Object token = RecreateHelper.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = RecreateHelper.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    // The callbacks are registered before the relaunch so they
                                    // receive the lifecycle events it raises.
                                    RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    // Both PairTasks are only queued on the main handler and run
                                    // later, not inline; the second is queued from the finally
                                    // block even when the relaunch throws.
                                    handler.post(new PairTask(callbacks, token, 1, false));
                                    try {
                                        // Only API 26 and 27 use the reflective relaunch; older
                                        // versions that passed the check call recreate while the
                                        // callbacks are registered.
                                        if (sdk == 26 || sdk == 27) {
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new PairTask(application, callbacks, 2, false));
                                    }
                                    recreated = true;
                                }
                            }
                        } catch (Throwable ignored) {
                            // Any throwable from the reflection or the relaunch lands here and
                            // leads to the plain recreate below.
                            recreated = false;
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 2: {
                AddMoneyFragment fragment = (AddMoneyFragment) this.target;
                fragment.shimmerView.stopShimmer();
                fragment.shimmerView.setVisibility(View.GONE);
                fragment.scrollView.setVisibility(View.VISIBLE);
                fragment.refreshLayout.setRefreshing(false);
                return;
            }
            case 3: {
                // The target is a BetResultCallback whose target field holds the fragment.
                AddMoneyFragment fragment = (AddMoneyFragment) ((BetResultCallback) this.target).target;
                ArrayList items = fragment.items;
                // A new adapter is built over the fragment's current items on every run.
                AddMoneyAdapter adapter = new AddMoneyAdapter(items);
                fragment.moneyRecycler.setAdapter(adapter);
                // Exactly one of the empty view and the list is visible. The loading state ends
                // either way.
                if (items.isEmpty()) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.moneyRecycler.setVisibility(View.GONE);
                } else {
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.moneyRecycler.setVisibility(View.VISIBLE);
                }
                // Reuses case 2 inline to end the loading state.
                new TaskRunner(fragment, 2).run();
                return;
            }
            case 4: {
                // Advances every registered spring animation by one frame.
                AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler) this.target).dispatcher.scheduler;
                // The scheduler comes from the target's dispatcher, while finished animators below
                // are taken out through AnimationScheduler.getInstance(); frameTime is the single
                // timestamp recorded for every animator this frame, and currentTime is read
                // separately for the delayed-start check.
                long frameTime = SystemClock.uptimeMillis();
                ArrayList callbacks = scheduler.callbacks;
                long currentTime = SystemClock.uptimeMillis();
                for (int index = 0; index < callbacks.size(); index++) {
                    SpringAnimator animator = (SpringAnimator) callbacks.get(index);
                    if (animator != null) {
                        // An animator with a delayed start is skipped until its start time is
                        // strictly before currentTime; then its entry is removed and it steps
                        // normally from this frame on.
                        Long startTime = (Long) scheduler.delayedStartTimes.get(animator);
                        if (startTime != null) {
                            if (startTime >= currentTime) {
                                continue;
                            }
                            scheduler.delayedStartTimes.remove(animator);
                        }
                        long lastFrameTime = animator.lastFrameTime;
                        // On an animator's first frame only the time is recorded and its current
                        // value published, so no step is ever measured from a zero time.
                        if (lastFrameTime == 0L) {
                            animator.lastFrameTime = frameTime;
                            animator.setAnimatedValue(animator.value);
                        } else {
                            animator.lastFrameTime = frameTime;
                            float durationScale = AnimationScheduler.getInstance().durationScale;
                            // Elapsed time is divided by the duration scale: 16 ms elapsed at
                            // scale 0.5 advances the spring 32 ms, and scale 0 passes
                            // Integer.MAX_VALUE ms instead of dividing by zero.
                            long deltaTime = durationScale == 0.0F
                                    ? 2147483647L
                                    : (long) ((frameTime - lastFrameTime) / durationScale);
                            boolean finished;
                            // An end request jumps straight to the final position, applying any
                            // waiting target first, with velocity set to zero.
                            if (animator.endRequested) {
                                // Float.MAX_VALUE in pendingPosition means no new target is
                                // waiting.
                                if (animator.pendingPosition != Float.MAX_VALUE) {
                                    animator.spring.finalPosition = animator.pendingPosition;
                                    animator.pendingPosition = Float.MAX_VALUE;
                                }
                                animator.value = (float) animator.spring.finalPosition;
                                animator.velocity = 0.0F;
                                animator.endRequested = false;
                                finished = true;
                            } else {
                                float newValue;
                                if (animator.pendingPosition != Float.MAX_VALUE) {
                                    // A waiting target is applied mid-step: the first half of the
                                    // time runs toward the old target and the second half toward
                                    // the new one; with deltaTime 33 each half is 16, so integer
                                    // division drops 1 ms.
                                    long halfDelta = deltaTime / 2L;
                                    SpringState halfState = animator.spring.updateValues(animator.value, animator.velocity, halfDelta);
                                    animator.spring.finalPosition = animator.pendingPosition;
                                    animator.pendingPosition = Float.MAX_VALUE;
                                    SpringState state = animator.spring.updateValues(halfState.value, halfState.velocity, halfDelta);
                                    newValue = state.value;
                                    animator.value = newValue;
                                    animator.velocity = state.velocity;
                                } else {
                                    SpringState state = animator.spring.updateValues(animator.value, animator.velocity, deltaTime);
                                    newValue = state.value;
                                    animator.value = newValue;
                                    animator.velocity = state.velocity;
                                }
                                // Keeps the value within plus or minus Float.MAX_VALUE.
                                animator.value = Math.max(newValue, -Float.MAX_VALUE);
                                animator.value = Math.min(animator.value, Float.MAX_VALUE);
                                float clampedValue = animator.value;
                                float velocity = animator.velocity;
                                SpringModel spring = animator.spring;
                                // The spring settles only when both its speed and its distance to
                                // the final position are under their thresholds, and then it snaps
                                // exactly onto the final position.
                                if (Math.abs(velocity) < spring.velocityThreshold
                                        && Math.abs(clampedValue - (float) spring.finalPosition) < spring.valueThreshold) {
                                    animator.value = (float) animator.spring.finalPosition;
                                    animator.velocity = 0.0F;
                                    finished = true;
                                } else {
                                    finished = false;
                                }
                            }
                            animator.value = Math.min(animator.value, Float.MAX_VALUE);
                            animator.value = Math.max(animator.value, -Float.MAX_VALUE);
                            animator.setAnimatedValue(animator.value);
                            if (finished) {
                                ArrayList endListeners = animator.endListeners;
                                // Finishing marks the animator stopped, drops any delayed start,
                                // and resets lastFrameTime and startValueSet so a restart begins
                                // with a fresh first frame.
                                animator.running = false;
                                AnimationScheduler instance = AnimationScheduler.getInstance();
                                instance.delayedStartTimes.remove(animator);
                                ArrayList instanceCallbacks = instance.callbacks;
                                int position = instanceCallbacks.indexOf(animator);
                                if (position >= 0) {
                                    // The slot is set to null and listDirty raised instead of
                                    // removing it, so indices of a list being walked by index stay
                                    // stable; compaction happens after the loop.
                                    instanceCallbacks.set(position, null);
                                    instance.listDirty = true;
                                }
                                animator.lastFrameTime = 0L;
                                animator.startValueSet = false;
                                for (int listener = 0; listener < endListeners.size(); listener++) {
                                    if (endListeners.get(listener) != null) {
                                        IndicatorView indicator = ((EndListener) endListeners.get(listener)).indicator;
                                        // Acts only when the progress drawable is at level 10000,
                                        // the highest drawable level.
                                        if (indicator.getProgressDrawable() != null
                                                && indicator.getProgressDrawable().getLevel() == 10000) {
                                            Runnable delayedHide = indicator.delayedHide;
                                            // A hidden indicator has its pending show cancelled; a
                                            // visible one hides now if shown for at least
                                            // minHideDelay, else after the rest of it, so shown
                                            // 300 ms with a 500 ms minimum hides in 200 ms.
                                            if (indicator.getVisibility() != View.VISIBLE) {
                                                indicator.removeCallbacks(indicator.delayedShow);
                                            } else {
                                                indicator.removeCallbacks(delayedHide);
                                                long shownFor = SystemClock.uptimeMillis() - indicator.showStartTime;
                                                long minHideDelay = indicator.minHideDelay;
                                                if (shownFor >= minHideDelay) {
                                                    delayedHide.run();
                                                } else {
                                                    indicator.postDelayed(delayedHide, minHideDelay - shownFor);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Null listeners are removed from the back so each removal leaves
                                // the indices still to be checked unchanged.
                                for (int listener = endListeners.size() - 1; listener >= 0; listener--) {
                                    if (endListeners.get(listener) == null) {
                                        endListeners.remove(listener);
                                    }
                                }
                            }
                        }
                    }
                }
                // Nulled slots are compacted once per frame, back to front for the same reason.
                if (scheduler.listDirty) {
                    for (int index = callbacks.size() - 1; index >= 0; index--) {
                        if (callbacks.get(index) == null) {
                            callbacks.remove(index);
                        }
                    }
                    // From API 33 the scale listener is unregistered once no animation callbacks
                    // remain.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        scheduler.scaleListener.unregister();
                    }
                    scheduler.listDirty = false;
                }
                // Another frame callback is posted only while callbacks remain, so stepping stops
                // once the list is empty.
                if (callbacks.size() > 0) {
                    ((Choreographer) scheduler.frameProvider.choreographer)
                            .postFrameCallback(new FrameCallbackAdapter(scheduler.frameRunner));
                }
                return;
            }
            case 5:
                return;
            case 6:
                ((ToggleDelegate) this.target).setToggled(true);
                return;
            case 7:
                ((HostActivity) this.target).invalidateOptionsMenu();
                return;
            case 8: {
                // pending is cleared only after it returns normally, so it runs once and a later
                // run does nothing; if it throws, it stays set.
                DeferredTask task = (DeferredTask) this.target;
                Runnable pending = task.pending;
                if (pending != null) {
                    pending.run();
                    task.pending = null;
                }
                return;
            }
            case 9:
                PendingUpdate.dispatch((PendingUpdate) this.target);
                return;
            case 10:
                // INVISIBLE hides the views while keeping their layout space.
                TransitionUtils.setViewVisibility((ArrayList) this.target, View.INVISIBLE);
                return;
            case 11: {
                DropdownDelegate delegate = (DropdownDelegate) this.target;
                // The popup state is read once, passed to updateEndIcon and stored in
                // popupShowing.
                boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.updateEndIcon(popupShowing);
                delegate.popupShowing = popupShowing;
                return;
            }
            case 12:
                return;
            case 13: {
                // Loads the emoji font and reports the result to the registered callback.
                FontLoader loader = (FontLoader) this.target;
                // Returns without fetching when no callback is registered, checked under the
                // loader's lock.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    FontInfo info = loader.fetchFont();
                    int resultCode = info.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero result code becomes a RuntimeException, which the catch below
                    // reports through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontInfo[] fonts = {info};
                        Tracing.begin("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            // The typeface is built from the single fetched font.
                            typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // Both the memory-mapped font file and the typeface must be non-null
                        // before metadata is read.
                        MappedByteBuffer buffer = IoUtils.mmap(loader.context, info.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, FragmentBase.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, so one cleared in the meantime
                    // gets no call; cleanup runs after success as well as after failure.
                    synchronized (loader.lock) {
                        ActivityUtils callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    loader.cleanup();
                    return;
                } catch (Throwable error) {
                    // Any throwable from fetching the font or building the typeface and metadata
                    // is kept here and reported below.
                    failure = error;
                }
                synchronized (loader.lock) {
                    ActivityUtils callback = loader.callback;
                    if (callback != null) {
                        callback.onFailed(failure);
                    }
                }
                loader.cleanup();
                return;
            }
            case 14: {
                BetsFragment fragment = (BetsFragment) this.target;
                fragment.progressIndicator.setVisibility(View.GONE);
                fragment.constantLayout.setVisibility(View.VISIBLE);
                // loadCount is reset to 0 once the content is shown.
                fragment.loadCount = 0;
                return;
            }
            case 15: {
                // The target is a BetResultCallback wrapping the fragment; case 16 does the same
                // for the patti list through a ResponseHandler.
                BetsFragment fragment = (BetsFragment) ((BetResultCallback) this.target).target;
                GunYourBitsAdapter adapter = new GunYourBitsAdapter(fragment.singleItems);
                fragment.singleRecycler.setAdapter(adapter);
                fragment.onDataLoaded();
                return;
            }
            case 16: {
                BetsFragment fragment = (BetsFragment) ((ResponseHandler) this.target).target;
                GunPattiYourBitsAdapter adapter = new GunPattiYourBitsAdapter(fragment.pattiItems);
                fragment.pattiRecycler.setAdapter(adapter);
                fragment.onDataLoaded();
                return;
            }
            case 17: {
                GunturFragment fragment = (GunturFragment) this.target;
                fragment.swipeRefresh.setRefreshing(false);
                fragment.progressBar.setVisibility(View.GONE);
                fragment.scrollView.setVisibility(View.VISIBLE);
                fragment.isLoading = true;
                return;
            }
            case 18: {
                HomeActivity activity = (HomeActivity) this.target;
                // The switch to login happens only when ActivityUtils.isAlive accepts the
                // activity.
                if (ActivityUtils.isAlive(activity)) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    // Login starts on a fresh task and the old back stack is cleared.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                }
                return;
            }
            case 19: {
                HomeFragment fragment = (HomeFragment) this.target;
                // The refresh indicator is stopped only if it is running, and a null shimmer
                // container is left alone.
                if (fragment.swipeRefresh.isRefreshing()) {
                    fragment.swipeRefresh.setRefreshing(false);
                }
                if (fragment.shimmerContainer != null) {
                    fragment.shimmerContainer.stopShimmer();
                    fragment.shimmerContainer.setVisibility(View.GONE);
                }
                fragment.scrollView.setVisibility(View.VISIBLE);
                fragment.progressAnimation.setVisibility(View.GONE);
                fragment.initialized = true;
                return;
            }
            case 20: {
                // The target is a ResultCallback whose target field holds the activity.
                HowToFindActivity activity = (HowToFindActivity) ((ResultCallback) this.target).target;
                if (ActivityUtils.isAlive(activity)) {
                    activity.backgroundProgress.setVisibility(View.GONE);
                }
                return;
            }
            case 21: {
                LoadingFragment fragment = (LoadingFragment) this.target;
                if (fragment.shimmerLayout != null) {
                    fragment.shimmerLayout.stopShimmer();
                    fragment.shimmerLayout.setVisibility(View.GONE);
                }
                fragment.contentView.setVisibility(View.VISIBLE);
                return;
            }
            case 22: {
                KolkataFragment fragment = (KolkataFragment) this.target;
                fragment.swipeRefresh.setRefreshing(false);
                fragment.progressBar.setVisibility(View.GONE);
                fragment.scrollView.setVisibility(View.VISIBLE);
                fragment.isLoading = true;
                return;
            }
            case 23:
                ((LoginActivity) this.target).recreate();
                return;
            case 24: {
                // Cases 24 and 25 finish login the same way, reaching the activity through
                // different wrappers.
                LoginActivity activity = ((ResponseListener) this.target).loginActivity;
                if (ActivityUtils.isAlive(activity)) {
                    activity.setLoading(false);
                    activity.goToHome();
                }
                return;
            }
            case 25: {
                LoginActivity activity = (LoginActivity) ((StyledAttributes) this.target).owner;
                if (ActivityUtils.isAlive(activity)) {
                    activity.setLoading(false);
                    activity.goToHome();
                }
                return;
            }
            case 26:
                // Parses a Lottie composition synchronously on the thread running this task; the
                // null cache key keeps the result out of Lottie's composition cache.
                LottieCompositionFactory.fromJsonReaderSync((JsonReader) this.target, null);
                return;
            case 27:
                return;
            case 28:
                // Same as case 26 but reading from an input stream.
                LottieCompositionFactory.fromJsonInputStreamSync((InputStream) this.target, null);
                return;
            default:
                return;
        }
    }
}
