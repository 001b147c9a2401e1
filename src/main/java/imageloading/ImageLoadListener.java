package imageloading;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function0;

/**
 * Glide request listener: a failed load is logged; a ready image calls onLoaded when one is given.
 * Both return false, so the target still gets the image (or the error drawable).
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final Function0<?> onLoaded;

    public ImageLoadListener(Function0<?> onLoaded) {
        this.onLoaded = onLoaded;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        android.util.Log.w("ImageLoadListener", "image load failed: " + model, e);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (onLoaded != null) {
            onLoaded.invoke();
        }
        return false;
    }
}
