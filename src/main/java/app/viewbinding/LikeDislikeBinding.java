/*
 * Holds the feedback screen's views: a constraint root, the like and dislike buttons, a done
 * button, the comment input and its layout, a title and a toolbar. Every field is public and
 * final, and the constructor stores the given views as they come, with no look-up or check of its
 * own. getRoot returns rootView.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout/like_dislike (the practice feedback screen), as the view-binding
 * generator writes it; feedback/FeedbackBindingFactory finds the views and builds it.
 */
public final class LikeDislikeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnDone;
    public final TextView buttonDislike;
    public final TextView buttonLike;
    public final TextInputEditText inputComment;
    public final TextInputLayout inputLayout;
    public final TextView title;
    public final Toolbar toolbar;

    public LikeDislikeBinding(ConstraintLayout rootView, TextView btnDone, TextView buttonDislike,
            TextView buttonLike, TextInputEditText inputComment, TextInputLayout inputLayout,
            TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.buttonDislike = buttonDislike;
        this.buttonLike = buttonLike;
        this.inputComment = inputComment;
        this.inputLayout = inputLayout;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * getRoot is declared as returning View, so callers that need the ConstraintLayout type use
     * rootView directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
