/*
 * Builds the LikeDislikeBinding that FeedbackFragment passes to its base class as its view
 * factory. It inflates R.layout.like_dislike, attaches it to the parent if the caller asks, then
 * looks up each required child by id in a fixed order. The binding is created only when every
 * lookup succeeds; the first missing view ends the search and raises an error that names it.
 */
package feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.viewbinding.LikeDislikeBinding;
import app.music.catalog.ContentHelpersKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import verv.health.fitness.workout.weight.loss.R;
import androidx.viewbinding.ViewBindings;

public final class FeedbackBindingFactory extends Lambda implements Function3 {

	public static final FeedbackBindingFactory INSTANCE = new FeedbackBindingFactory();

	public FeedbackBindingFactory() {
		super(3);
	}

	@Override
	public final Object invoke(final Object inflater, final Object parent,
			final Object attach) {
		LayoutInflater i = (LayoutInflater) inflater;
		ViewGroup p = (ViewGroup) parent;
		// The boxed attach flag becomes a primitive here, and the inflater and parent are checked
		// along with it.
		boolean inherit = ContentHelpersKt.unboxChecked((Boolean) attach, i, "i", p, "p");
		// Inflation never attaches at once; the view is added to the parent by hand only when
		// inherit is true.
		View result = i.inflate(R.layout.like_dislike, p, false);
		if (inherit)
			p.addView(result);
		// id always holds the id being looked up, so after a failure it names the first missing
		// view: for example, if buttonLike is absent, id is R.id.buttonLike.
		int id = R.id.btnDone;
		TextView button = (TextView) ViewBindings.findChildViewById(result, id);
		if (button != null) {
			id = R.id.buttonDislike;
			TextView dislikeButton = (TextView) ViewBindings.findChildViewById(result, id);
			if (dislikeButton != null) {
				id = R.id.buttonLike;
				TextView likeButton = (TextView) ViewBindings.findChildViewById(result, id);
				if (likeButton != null) {
					id = R.id.inputComment;
					TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(result, id);
					if (inputText != null) {
						id = R.id.inputLayout;
						TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(result, id);
						if (inputLayout != null) {
							id = R.id.subtitle;
							TextView subtitle = (TextView) ViewBindings.findChildViewById(result, id);
							if (subtitle != null) {
								id = R.id.title;
								TextView title = (TextView) ViewBindings.findChildViewById(result, id);
								if (title != null) {
									id = R.id.toolbar;
									Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(result, id);
									if (toolbar != null) {
										// The root is cast to ConstraintLayout, so the layout's
										// root must be that type or this throws
										// ClassCastException.
										return new LikeDislikeBinding((ConstraintLayout) result,
												(TextView) button, (TextView) dislikeButton,
												(TextView) likeButton, (TextInputEditText) inputText,
												(TextInputLayout) inputLayout, (TextView) title,
												(Toolbar) toolbar);
									}

								}
							}
						}
					}
				}
			}
		}
		// getResourceName gives the full "package:id/name" form for the id that failed.
		String resName = result.getResources()
				.getResourceName(id);
		throw new NullPointerException(
				("Missing required view with ID: ").concat(resName));
	}
}
