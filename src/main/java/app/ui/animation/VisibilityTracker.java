/*
 * Watches a VisibilityHelperView and runs a callback once the view has kept more than half its
 * area on screen across checks spanning over two seconds. The view's aggregated visibility events
 * start or reset tracking, while a main-thread handler re-checks about once a second through
 * CheckTask and evaluate. bind sets the callback under an id; a new id restarts tracking, and
 * after firing the tracker stays silent until the view is hidden or rebound under a new id.
 */
package app.ui.animation;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.random.XorWowRandom;
import verv.health.fitness.workout.weight.loss.common.ui.view.VisibilityHelperView;

public final class VisibilityTracker {
    /**
     * Shared by all trackers and seeded from the clock once per process; it jitters the check
     * delay.
     */
    @Deprecated
    public static final XorWowRandom random;
    public String callbackId;
    public final Handler handler;
    public final VisibilityHelperView view;
    public Function0<Unit> onVisibleCallback;
    public boolean visible;
    /**
     * pending is true while a CheckTask post is queued, so schedule queues at most one at a time;
     * finished is true once the callback has fired.
     */
    public boolean pending;
    public boolean finished;
    /**
     * System.nanoTime reading from the first check that found the view visible enough; null while
     * it is not.
     */
    public Long visibleSinceNanos;
    public final CheckTask checkTask;

    static {
        long nanoTime = System.nanoTime();
        random = new XorWowRandom((int) nanoTime, (int) (nanoTime >> 32));
    }

    public VisibilityTracker(VisibilityHelperView view) {
        this.view = view;
        VisibilityHelperView visibilityHelperView = this.view;
        Function1 function1 = new VisibilityAggregateFunction(this);
        visibilityHelperView.setAggregatedVisibilityListener(function1);
        // More than half the view's area must be on screen for evaluate to count it as visible.
        this.view.setVisibleEnoughAreaFraction(0.5f);
        this.handler = new Handler(Looper.getMainLooper());
        this.checkTask = new CheckTask();
    }

    // Fires the callback once the view has stayed visible enough for two seconds.
    public final void evaluate() {
        boolean isFullyVisible;
        if (this.finished) {
            return;
        }
        if (this.view.aggregatedVisibility && this.view.getGlobalVisibleRect(this.view.visibleRect)) {
            int visibleArea = this.view.visibleRect.width() * this.view.visibleRect.height();
            int totalArea = this.view.getWidth() * this.view.getHeight();
            // Example: a 400x300 view needs more than 60000 visible px; a visible rect of 400x160
            // is 64000, so it counts.
            isFullyVisible = (float)visibleArea > (float)totalArea * this.view.visibleEnoughAreaFraction;
        } else {
            isFullyVisible = false;
        }
        if (isFullyVisible) {
            long currentTime = System.nanoTime();
            Long startTime = this.visibleSinceNanos;
            if (startTime != null) {
                // More than 2e9 ns after the first visible check, the callback runs once and no
                // further check is scheduled.
                if (currentTime - (long)startTime > 2000000000L) {
                    this.finished = true;
                    Function0<Unit> callback = this.onVisibleCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            } else {
                startTime = currentTime;
            }
            this.visibleSinceNanos = startTime;
        } else {
            this.visibleSinceNanos = null;
        }
        this.schedule();
    }

    private final void onVisibilityAggregated(boolean v) {
        this.visible = v;
        if (v) {
            this.evaluate();
        } else {
            // Passing null removes every pending post on this handler, and clearing finished lets
            // the callback fire again on the next visible stretch.
            this.handler.removeCallbacksAndMessages(null);
            this.pending = false;
            this.finished = false;
            this.visibleSinceNanos = null;
        }
    }

    public final void schedule() {
        if (!this.pending) {
            this.pending = true;
            // Kotlin's nextInt(-100, 100) excludes the upper bound, so the delay falls between 900
            // and 1099 ms.
            long delayMs = 1000L + (long)random.nextInt(-100, 100);
            this.handler.postDelayed(this.checkTask::invoke, delayMs);
        }
    }

    public final void bind(String callbackId, Function0<Unit> onVisible) {
        Intrinsics.checkNotNullParameter(callbackId, "callbackId");
        // Rebinding with the same id only swaps the callback and keeps the running timer and the
        // finished flag.
        boolean globalCallbackChanged = !Intrinsics.areEqual(callbackId, this.callbackId);
        this.callbackId = callbackId;
        this.onVisibleCallback = onVisible;
        if (!globalCallbackChanged) {
            return;
        }
        this.handler.removeCallbacksAndMessages(null);
        this.pending = false;
        this.finished = false;
        this.visibleSinceNanos = null;
        if (this.visible) {
            this.evaluate();
        }
    }

    public final class CheckTask
    extends Lambda
    implements Function0 {

        public CheckTask() {
            super(0);
        }

        @Override
        public final Object invoke() {
            VisibilityTracker tracker = VisibilityTracker.this;
            // pending is cleared first so that the schedule call inside evaluate can queue the
            // next check.
            tracker.pending = false;
            tracker.evaluate();
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts the view's one-argument listener to onVisibilityAggregated on the tracker passed as
     * receiver, unboxing the Boolean.
     */
    public static final class VisibilityAggregateFunction
    extends FunctionReferenceImpl
    implements Function1 {

        public VisibilityAggregateFunction(Object visibilityTracker) {
            super(1, visibilityTracker, VisibilityTracker.class, "onVisibilityAggregated", "onVisibilityAggregated(Z)V", 0);
        }

        @Override
        public final Object invoke(Object object) {
            this.invoke(((Boolean)object).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(boolean aggregated) {
            ((VisibilityTracker)this.receiver).onVisibilityAggregated(aggregated);
        }
    }

}
