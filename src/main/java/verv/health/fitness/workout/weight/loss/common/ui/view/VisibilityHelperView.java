/*
 * Records the visibility that the framework aggregates for this view, taking its ancestors and
 * window into account, each time onVisibilityAggregated fires. It then passes that value to a
 * listener, if one is set. The fraction and rectangle fields are only held and exposed by setters
 * here.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the aggregated visibility and reports its changes to an optional listener.
 */
public final class VisibilityHelperView extends LayoutHelperView {

    /**
     * When this is null nobody is notified, but aggregatedVisibility is still updated.
     */
    public Function1<? super Boolean, Unit> aggregatedVisibilityListener;

    public boolean aggregatedVisibility;

    public final void setAggregatedVisibilityListener(Function1<? super Boolean, Unit> aggregatedVisibilityListener) {
        this.aggregatedVisibilityListener = aggregatedVisibilityListener;
    }

    /**
     * Starts at 1.0; the setter stores any value given, without a range check.
     */
    public float visibleEnoughAreaFraction = 1.0f;

    public final Rect visibleRect = new Rect();

    public final void setVisibleEnoughAreaFraction(float visibleEnoughAreaFraction) {
        this.visibleEnoughAreaFraction = visibleEnoughAreaFraction;
    }

    public VisibilityHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        // The framework's own handling runs first, before this view's state changes.
        super.onVisibilityAggregated(isVisible);
        // Stored before the listener runs, so a listener that reads aggregatedVisibility sees the
        // new value.
        this.aggregatedVisibility = isVisible;
        Function1<? super Boolean, Unit> listener = this.aggregatedVisibilityListener;
        if (listener != null) {
            listener.invoke(isVisible);
        }
    }
}
