package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of R.layout.category_tip_item (a tip's card in a tips category's list); the list's
 * adapter (app/tips/category/TipsAdapter) looks its views up and builds it.
 */
public final class CategoryTipItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView title;

    public CategoryTipItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView image, @NonNull TextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
