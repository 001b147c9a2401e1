package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of R.layout.language_item (one row of the language list: its name and the check
 * mark of the chosen one); settings/language/LanguagesFragment looks its views up.
 */
public final class LanguageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView language;
    @NonNull
    public final ImageView selected;

    public LanguageItemBinding(@NonNull ConstraintLayout root, @NonNull TextView language, @NonNull ImageView selected) {
        this.root = root;
        this.language = language;
        this.selected = selected;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
