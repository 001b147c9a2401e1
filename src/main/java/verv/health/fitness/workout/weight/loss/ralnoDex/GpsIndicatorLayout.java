/*
 * Shows a GPS signal indicator made of a "disabled" icon and three bar icons (low, normal, good)
 * that share one Group. The constructor inflates the layout into this view and binds the five
 * children, failing fast if any is absent. setSignalAccuracy maps the quality's ordinal either to
 * the disabled icon alone or to the bar group, where lit bars get full opacity and the rest are
 * dimmed through showSignalLevel.
 */
package verv.health.fitness.workout.weight.loss.ralnoDex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import bindings.GpsIndicatorLayoutBinding;

import app.gait.SignalQuality;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

public final class GpsIndicatorLayout extends ConstraintLayout {
    public GpsIndicatorLayoutBinding binding;

    public GpsIndicatorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        // Inflating with this as parent attaches the children directly, so the lookups below
        // search this view's own subtree.
        LayoutInflater.from(getContext()).inflate(R.layout.gps_indicator_layout, this);
        // i holds the id of the view currently being looked up, so the exception at the end names
        // the first view that was not found.
        int i = R.id.signalDisabled;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.signalDisabled);
        if (imageView != null) {
            i = R.id.signalGood;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(this, R.id.signalGood);
            if (imageView2 != null) {
                i = R.id.signalGroup;
                Group group = (Group) ViewBindings.findChildViewById(this, R.id.signalGroup);
                if (group != null) {
                    i = R.id.signalLow;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(this, R.id.signalLow);
                    if (imageView3 != null) {
                        i = R.id.signalNormal;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(this, R.id.signalNormal);
                        if (imageView4 != null) {
                            this.binding = new GpsIndicatorLayoutBinding(this, imageView, imageView2, group, imageView3, imageView4, 1);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message carries that view's
        // resource name.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Switches from the disabled state to the bar state, then sets each bar's opacity, where 1.0
     * is fully opaque and 0.5 is half-dimmed.
     */
    public final void showSignalLevel(float lowAlpha, float normalAlpha, float goodAlpha) {
        ((ImageView) this.binding.signalDisabled).setVisibility(8);
        ((Group) this.binding.signalGroup).setVisibility(0);
        ((ImageView) this.binding.signalGood).setAlpha(goodAlpha);
        ((ImageView) this.binding.signalNormal).setAlpha(normalAlpha);
        ((ImageView) this.binding.signalLow).setAlpha(lowAlpha);
    }

    public final void setSignalAccuracy(SignalQuality signalQuality) {
        Intrinsics.checkNotNullParameter(signalQuality, "gpsQuality");
        // Dispatch depends on the declaration order of SignalQuality's constants; an ordinal above
        // 4 leaves the views as they were.
        int ordinal = signalQuality.ordinal();
        if (ordinal == 0) {
            ((ImageView) this.binding.signalDisabled).setVisibility(0);
            ((Group) this.binding.signalGroup).setVisibility(8);
        } else if (ordinal == 1) {
            // Ordinal 1 shows the bars but leaves all three dimmed, so none is lit.
            showSignalLevel(0.5f, 0.5f, 0.5f);
        } else if (ordinal == 2) {
            // Each higher ordinal lights one more bar from the bottom: ordinal 2 lights only low,
            // ordinal 3 adds normal, ordinal 4 lights all three.
            showSignalLevel(1.0f, 0.5f, 0.5f);
        } else if (ordinal == 3) {
            showSignalLevel(1.0f, 1.0f, 0.5f);
        } else if (ordinal == 4) {
            showSignalLevel(1.0f, 1.0f, 1.0f);
        }
    }
}
