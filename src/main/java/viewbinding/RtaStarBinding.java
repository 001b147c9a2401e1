package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout rta_star (merged into its RtaStar root): the empty star (ic_empty), the
 * filled star (ic_filled) and the shock wave behind it (shock_wave).
 */
public final class RtaStarBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView inactiveImage;
    public final ImageView activeImage;
    public final ImageView shockWave;

    public RtaStarBinding(FrameLayout rootView, ImageView inactiveImage, ImageView activeImage, ImageView shockWave) {
        this.rootView = rootView;
        this.inactiveImage = inactiveImage;
        this.activeImage = activeImage;
        this.shockWave = shockWave;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
