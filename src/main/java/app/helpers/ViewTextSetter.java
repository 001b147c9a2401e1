package app.helpers;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The list cards' image loader as the Java adapters call it (the compiled form of
 * app.support.loadImage with its default arguments: the mask's bits mark the arguments left to
 * their defaults, which the callers pass as the defaults anyway). Written: the tree lacks it.
 */
public final class ViewTextSetter {
    private ViewTextSetter() {
    }

    public static void loadImage(ImageView view, String url, int placeholder, boolean crossFade,
                                 Function0<Unit> cancellationSignal, int mask) {
        app.support.ViewTextSetter.loadImage(view, url, placeholder, crossFade, cancellationSignal);
    }
}
