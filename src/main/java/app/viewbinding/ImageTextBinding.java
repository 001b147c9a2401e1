/*
 * View binding for an image with a title and a subtitle. getRoot returns rootView whatever the
 * type, so type has no effect on it.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    // Identifies the layout this binding was created for
    public final int type;
    public final ImageView imageView;
    public final View rootView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Each parameter is stored as given with no lookup, so the caller must already have found
     * every view.
     */
    public ImageTextBinding(View rootView, ImageView imageView, TextView titleText, TextView subtitleText, int type) {
        this.type = type;
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
