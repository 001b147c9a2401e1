/*
 * Inflates an icon and two text views into this view, binds them, and then fills them from the
 * TrainingInfoView styled attributes given in XML. After construction, setTitle and setUnits
 * replace the two texts. setStatus fades the whole view, icon and texts together, by changing its
 * alpha.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;


import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

import app.viewbinding.ImageTextBinding;

/**
 * Shows an icon, a title and units in a constraint layout.
 */
public final class TrainingInfoLayout extends ConstraintLayout {

    public ImageTextBinding binding;

    public TrainingInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.training_info_layout, this);
        // Tracks the id being looked up, so the thrown message names the first view missing from
        // the inflated layout.
        int i = R.id.icon;
        ImageView findChildViewById = (ImageView) ViewBindings.findChildViewById(this, R.id.icon);
        if (findChildViewById != null) {
            i = R.id.title;
            TextView findChildViewById2 = (TextView) ViewBindings.findChildViewById(this, R.id.title);
            if (findChildViewById2 != null) {
                i = R.id.units;
                TextView findChildViewById3 = (TextView) ViewBindings.findChildViewById(this, R.id.units);
                if (findChildViewById3 != null) {

                    this.binding = new ImageTextBinding(this, findChildViewById, findChildViewById2, findChildViewById3, 0);
                    // The attributes are read only after the binding exists, because their values
                    // go straight into the bound views.
                    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TrainingInfoView, 0, 0);

                    // Indexes are positions in R.styleable.TrainingInfoView; an attribute absent
                    // from XML yields null, so the text views show empty text and the image is
                    // cleared.
                    String title = attributes.getString(1);
                    String subtitle = attributes.getString(2);
                    Drawable iconAttribute = attributes.getDrawable(0);
                    // The TypedArray must not be read after recycle, so all three values are taken
                    // out before this call.
                    attributes.recycle();

                    this.binding.titleText.setText(title);
                    // The subtitle attribute goes into subtitleText, the same view that setUnits
                    // later overwrites.
                    this.binding.subtitleText.setText(subtitle);
                    this.binding.imageView.setImageDrawable(iconAttribute);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    /**
     * Alpha applies to the whole layout. ENABLED gives 1.0, DISABLED gives 0.2, and the default
     * branch returns without touching the alpha.
     */
    public final void setStatus(Status status) {
        float alpha;
        // A null status is rejected with an exception before the switch runs.
        Intrinsics.checkNotNullParameter(status, "status");
        switch (status) {
            case DISABLED:
                alpha = 0.2f;
                break;
            case ENABLED:
                alpha = 1.0f;
                break;
            default:
                return;
        }
        setAlpha(alpha);
    }

    public final void setTitle(String text) {
        // Rejects null; setting a non-null empty string clears the title.
        Intrinsics.checkNotNullParameter(text, "text");
        this.binding.titleText.setText(text);
    }

    public final void setUnits(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.binding.subtitleText.setText(text);
    }

    public enum Status {
        ENABLED,
        DISABLED
    }
}
