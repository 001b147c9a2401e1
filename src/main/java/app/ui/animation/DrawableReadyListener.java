package app.ui.animation;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import com.bumptech.glide.request.RequestListener;
import kotlin.jvm.functions.Function0;

/**
 * Target that runs callback when a drawable loads, ignoring the drawable.
 */
public final class DrawableReadyListener
implements RequestListener<Drawable> {
    public final Function0<Unit> callback;

    public DrawableReadyListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(Drawable resource) {
        Function0<Unit> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onLoadCleared() {
    }
}
