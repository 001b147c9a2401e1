package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

/**
 * Supplies a sequence holder of drawables; implementations decide what the sequence contains.
 */
public interface TargetProvider {
    Target<Drawable> getTarget();
}
