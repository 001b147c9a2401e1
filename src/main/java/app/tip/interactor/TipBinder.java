/*
 * Binding action that fills a tip screen from an f0_2: both title views get tip.d, the image loads
 * tip.q, and the web view renders tip.x as HTML.
 */
package app.tip.interactor;

import android.widget.ImageView;

import androidx.fragment.app.f0_2;

import app.viewbinding.TipBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.support.ViewTextSetter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;

public final class TipBinder extends Lambda implements Function1 {
    public final f0_2 tip;

    public TipBinder(f0_2 tip) {
        super(1);
        this.tip = tip;
    }

    @Override
    public final Object invoke(Object v) {
        TipBinding binding = (TipBinding) v;
        Intrinsics.checkNotNullParameter(binding, "it");
        f0_2 tip = this.tip;
        binding.title.setText((String) tip.d);
        binding.titleAppBar.setText((String) tip.d);
        ImageView image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        // Passes the gradient_start drawable and a BackgroundColorAction bound to this binding,
        // which sets the mask color when loadImage invokes it.
        ViewTextSetter.loadImage(image, (String) tip.q, R.drawable.gradient_start, false, new BackgroundColorAction(binding));

        // A null base URL makes the page load as about:blank; the MIME type and encoding both
        // declare UTF-8.
        binding.web.loadDataWithBaseURL(null, (String) tip.x, "text/html; charset=utf-8", "UTF-8", null);
        return Unit.INSTANCE;
    }
}
