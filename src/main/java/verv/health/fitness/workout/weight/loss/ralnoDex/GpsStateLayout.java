/*
 * Pairs a title TextView with a nested GpsIndicatorLayout. The constructor inflates the layout and
 * binds both children, and the two setters forward to them, so callers never touch the indicator
 * directly.
 */
package verv.health.fitness.workout.weight.loss.ralnoDex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.ConstraintTextPairBinding;

import app.gait.SignalQuality;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

public final class GpsStateLayout extends ConstraintLayout {
    public ConstraintTextPairBinding binding;

    public GpsStateLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        LayoutInflater.from(getContext()).inflate(R.layout.gps_state_layout, this);
        // i tracks the id being looked up so the exception names the first child that was not
        // found.
        int i = R.id.gpsIndicator;
        GpsIndicatorLayout gpsIndicatorLayout = (GpsIndicatorLayout) ViewBindings.findChildViewById(this, R.id.gpsIndicator);
        if (gpsIndicatorLayout != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.title);
            if (textView != null) {
                // The binding keeps the indicator in its field named divider, which
                // setSignalAccuracy later casts back to GpsIndicatorLayout.
                this.binding = new ConstraintTextPairBinding(this, gpsIndicatorLayout, textView, 0);
                return;
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards to the nested indicator; the cast holds because the constructor stored a
     * GpsIndicatorLayout in that binding slot.
     */
    public final void setSignalAccuracy(SignalQuality signalQuality) {
        Intrinsics.checkNotNullParameter(signalQuality, "gpsQuality");
        ((GpsIndicatorLayout) this.binding.divider).setSignalAccuracy(signalQuality);
    }

    public final void setTitle(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Replaces the title text; a null argument is rejected by the check above before reaching
        // the view.
        this.binding.title.setText(text);
    }
}
