/*
 * Same behaviour as DrawableReadyListener: an optional callback on a successful load, with Glide's
 * normal delivery left in place.
 */
package app.ui.animation;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.functions.Function0;

/**
 * Glide request listener that only reports that a drawable is ready; the drawable itself is ignored.
 */
public final class DrawableReadyTarget
implements RequestListener<Drawable> {
    public final Function0<Unit> callback;

    public DrawableReadyTarget(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Function0<Unit> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
        // A null callback makes success a no-op; false tells Glide the event was not consumed, so
        // the target still receives the drawable.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure the callback is not run, so callers waiting on it get no signal.
        return false;
    }
}
