/*
 * Passes each finished edit of the comment field to the screen's FeedbackEvents.onCommentChanged
 * as a String; the other two callbacks do nothing.
 */
package feedback;

import android.text.Editable;
import android.text.TextWatcher;

public final class CommentTextWatcher implements TextWatcher {
	/**
	 * The fragment whose presenter field gets the events.
	 */
	public final FeedbackFragment presenter;

	public CommentTextWatcher(final FeedbackFragment thePresenter) {
		presenter = thePresenter;
	}

	@Override
	public final void afterTextChanged(final Editable s) {
		presenter.presenter.onCommentChanged(String.valueOf(s));
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start,
			final int count, final int after) {}
	
	@Override
	public final void onTextChanged(final CharSequence s, final int start,
			final int before, final int count) {}
}
