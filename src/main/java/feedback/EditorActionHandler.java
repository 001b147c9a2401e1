/*
 * Lets the keyboard's Done action submit feedback through FeedbackEvents.onSubmit, the same call
 * the done button makes.
 */
package feedback;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements
		android.widget.TextView.OnEditorActionListener {
	public final FeedbackFragment presenter;

	public EditorActionHandler(final FeedbackFragment thePresenter) {
		presenter = thePresenter;
	}

	@Override
	public final boolean onEditorAction(final TextView v, final int actionId,
			final KeyEvent event) {
		Intrinsics.checkNotNullParameter(this.presenter, "this$0");
		// Returning true marks Done as handled; any other action returns false and keeps its
		// default behaviour.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			this.presenter.presenter.onSubmit();
			return true;
		}
		return false;
	}
	
}
