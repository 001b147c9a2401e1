/*
 * Renders one FeedbackModel into a LikeDislikeBinding. It selects the like or dislike button from
 * the model's three-state like, shows the done button and comment input only once a choice exists,
 * and fills in the title, hint and comment. It then installs an EditorActionHandler, so the
 * keyboard's Done action reaches the same presenter as the buttons.
 */
package feedback;

import app.viewbinding.LikeDislikeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindFeedbackModel extends Lambda implements Function1 {
	public final FeedbackFragment presenter;
	public final FeedbackModel model;

	public BindFeedbackModel(final FeedbackModel theModel,
			final FeedbackFragment thePresenter) {
		super(1);
		model = theModel;
		presenter = thePresenter;
	}

	@Override
	public final Object invoke(final Object viewBinding) {
		final LikeDislikeBinding binding = (LikeDislikeBinding) viewBinding;

		Intrinsics.checkNotNullParameter(binding, "viewBinding");

		// A null like falls through to the last branch and leaves both buttons unselected.
		if (Intrinsics.areEqual(model.like, Boolean.TRUE)) {
			binding.buttonLike.setSelected(true);
			binding.buttonDislike.setSelected(false);
		} else if (Intrinsics.areEqual(model.like, Boolean.FALSE)) {
			binding.buttonLike.setSelected(false);
			binding.buttonDislike.setSelected(true);
		} else {
			binding.buttonLike.setSelected(false);
			binding.buttonDislike.setSelected(false);
		}
		// 8 and 0 are View.GONE and View.VISIBLE, so a null like removes both the done button and
		// the input from the layout.
		binding.btnDone.setVisibility((model.like == null ? 8 : 0));
		binding.inputLayout.setVisibility((model.like != null ? 0 : 8));
		binding.inputLayout.setHint(model.hint);
		binding.title.setText(model.title);
		// the watcher is detached so that setting the text does not report a change
		binding.inputComment.removeTextChangedListener(
				presenter.commentWatcher);
		binding.inputComment.setText(model.comment);
		binding.inputComment.addTextChangedListener(
				presenter.commentWatcher);
		// Turning off horizontal scrolling lets the comment wrap, and setMaxLines caps it at three
		// visible lines.
		binding.inputComment.setHorizontallyScrolling(false);
		binding.inputComment.setMaxLines(3);
		binding.inputComment
				.setOnEditorActionListener(new EditorActionHandler(presenter));

		return Unit.INSTANCE;
	}
}
