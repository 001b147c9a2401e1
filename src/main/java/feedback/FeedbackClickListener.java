/*
 * Click handler shared by the toolbar's navigation button and three screen buttons; the type code
 * chosen in FeedbackFragment.onBind selects which FeedbackEvents call runs.
 */
package feedback;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements android.view.View.OnClickListener {
	public final FeedbackFragment presenter;
	public final int type;

	public FeedbackClickListener(FeedbackFragment viewBindingResult, int type) {
		this.presenter = viewBindingResult;
		this.type = type;
	}

	@Override
	public final void onClick(final View view) {
		// 0 navigates up, 1 submits, 2 likes; the default case handles 3, and any other value, as
		// dislike.
		switch (type) {
		case 0:
			Intrinsics.checkNotNullParameter(this.presenter, "this$0");
			this.presenter.presenter.onNavigateUp();
			break;
		case 1:
			Intrinsics.checkNotNullParameter(this.presenter, "this$0");
			this.presenter.presenter.onSubmit();
			break;
		case 2:
			Intrinsics.checkNotNullParameter(this.presenter, "this$0");
			this.presenter.presenter.onLike();
			break;
		default:
			Intrinsics.checkNotNullParameter(this.presenter, "this$0");
			this.presenter.presenter.onDislike();
		}
	}
}
