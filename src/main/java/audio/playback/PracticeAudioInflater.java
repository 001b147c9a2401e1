/*
 * Inflates the practice audio layout into a PracticeAudioBinding; PracticeAudioFragment passes
 * INSTANCE to its base presenter. It gets the attach flag through ContentHelpersKt.unboxChecked
 * and inflates without attaching, adding the view by hand when asked. It then looks up six
 * required child views in a fixed order and throws a NullPointerException that names the first one
 * missing.
 */
package audio.playback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.music.catalog.ContentHelpersKt;
import app.viewbinding.PracticeAudioBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class PracticeAudioInflater extends Lambda implements Function3 {
    public static final PracticeAudioInflater INSTANCE = new PracticeAudioInflater();

    public PracticeAudioInflater() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        int i = verv.health.fitness.workout.weight.loss.R.layout.practice_audio;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The returned boolean serves below as the attach flag.
        boolean unboxChecked = ContentHelpersKt.unboxChecked((Boolean) obj3, layoutInflater, "i", viewGroup, "p");
        // With attachToRoot false, inflate returns the layout root, which the lookups and the
        // binding need even when the view is also added to the parent.
        View inflate = layoutInflater.inflate(i, viewGroup, false);
        if (unboxChecked) {
            viewGroup.addView(inflate);
        }
        // i2 always holds the id being looked up, so a failed lookup leaves it naming that view;
        // for example, a missing textError leaves i2 at R.id.textError.
        int i2 = verv.health.fitness.workout.weight.loss.R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, verv.health.fitness.workout.weight.loss.R.id.btnClose);
        if (imageView != null) {
            i2 = verv.health.fitness.workout.weight.loss.R.id.btnPlay;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, verv.health.fitness.workout.weight.loss.R.id.btnPlay);
            if (imageView2 != null) {
                i2 = verv.health.fitness.workout.weight.loss.R.id.progressBar;
                CircularTitledProgressBar circularTitledProgressBar = (CircularTitledProgressBar) ViewBindings.findChildViewById(inflate, verv.health.fitness.workout.weight.loss.R.id.progressBar);
                if (circularTitledProgressBar != null) {
                    i2 = verv.health.fitness.workout.weight.loss.R.id.textError;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, verv.health.fitness.workout.weight.loss.R.id.textError);
                    if (textView != null) {
                        i2 = verv.health.fitness.workout.weight.loss.R.id.textProgress;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, verv.health.fitness.workout.weight.loss.R.id.textProgress);
                        if (textView2 != null) {
                            i2 = verv.health.fitness.workout.weight.loss.R.id.touchInterceptorView;
                            View l = ViewBindings.findChildViewById(inflate, verv.health.fitness.workout.weight.loss.R.id.touchInterceptorView);
                            if (l != null) {
                                // The root is cast to InsetsConstraintLayout, and the child views
                                // follow it into the binding in lookup order.
                                return new PracticeAudioBinding((InsetsConstraintLayout) inflate, imageView, imageView2, circularTitledProgressBar, textView, textView2, l);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
