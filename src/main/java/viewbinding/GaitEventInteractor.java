package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding that R8 merged with others under one name, told apart by a mode number. Mode 2:
 * the rate-the-app star bar (layout rta_rating_bar, merged into its RtaRatingBar root): its five
 * stars, star_1 to star_5.
 */
public final class GaitEventInteractor implements ViewBinding {
    public final View root;
    public final View star1;
    public final View star2;
    public final View star3;
    public final View star4;
    public final View star5;
    public final int mode;

    public GaitEventInteractor(View root, View star1, View star2, View star3, View star4, View star5, int mode) {
        this.root = root;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.mode = mode;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
