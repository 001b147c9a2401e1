/*
 * Minimal view binding for a ConstraintLayout root with one title TextView. getRoot returns the
 * root exactly as it was passed in, and the caller supplies both views already found.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public ConstraintTextBinding(ConstraintLayout rootLayout, TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
