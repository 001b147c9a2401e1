package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout gps_indicator_layout (a merge layout, bound by GpsIndicatorLayout to
 * itself), as the generator writes it; kind is the merged-binding number its caller passes.
 */
public final class GpsIndicatorLayoutBinding implements ViewBinding {
    public final int kind;
    private final View rootView;
    public final ImageView signalDisabled;
    public final ImageView signalGood;
    public final Group signalGroup;
    public final ImageView signalLow;
    public final ImageView signalNormal;

    public GpsIndicatorLayoutBinding(View rootView, ImageView signalDisabled, ImageView signalGood,
            Group signalGroup, ImageView signalLow, ImageView signalNormal, int kind) {
        this.rootView = rootView;
        this.signalDisabled = signalDisabled;
        this.signalGood = signalGood;
        this.signalGroup = signalGroup;
        this.signalLow = signalLow;
        this.signalNormal = signalNormal;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
