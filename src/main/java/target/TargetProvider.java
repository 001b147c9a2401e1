package target;

import android.graphics.drawable.Drawable;

import app.holder.SequenceHolder;

/**
 * Supplies a sequence holder of drawables; implementations decide what the sequence contains.
 */
public interface TargetProvider {
    SequenceHolder<Drawable> getTarget();
}
