/*
 * Wraps a single view that is also the root. getRoot casts it by type: FloatingRootSizedView for
 * 0, ShapeableImageView for 1 and FrameLayout for any other value. A view of another class throws
 * ClassCastException when getRoot is called, not when the binding is built.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import verv.health.fitness.workout.weight.loss.core.widget.FloatingRootSizedView;

import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {

    // Identifies the layout this binding was created for
    public final int type;
    public final View rootView;

    public SingleViewBinding(View view, int type) {
        this.type = type;
        rootView = view;
    }

    @Override
    public View getRoot() {
        switch (type) {
            case 0:
                return (FloatingRootSizedView) rootView;
            case 1:
                return (ShapeableImageView) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }
}
