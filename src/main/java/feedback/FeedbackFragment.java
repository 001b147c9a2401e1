/*
 * Binds the feedback screen's views to a FeedbackEvents receiver. The constructor passes
 * FeedbackBindingFactory to the base class to inflate the layout. onBind then gives each button a
 * FeedbackClickListener with a type code, and the one CommentTextWatcher made here is the object
 * that BindFeedbackModel removes and adds again around every text update.
 */
package feedback;

import androidx.viewbinding.ViewBinding;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.viewbinding.LikeDislikeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackFragment extends BasePresenter<ViewBinding> {
	/**
	 * Made once per fragment, so the remove and add calls in BindFeedbackModel act on the same
	 * listener object.
	 */
	public final CommentTextWatcher commentWatcher;
	/**
	 * Receives every user event from the buttons, the editor action and the comment watcher.
	 */
	public final FeedbackEvents presenter;

	public interface FeedbackEvents {

		void onCommentChanged(final String comment);

		void onDislike();

		void onLike();

		void onNavigateUp();

		void onSubmit();
	}

	public FeedbackFragment(final FeedbackEvents theScreen,
			final AppViewAccessor theViewAccessor) {
		super(theViewAccessor, FeedbackBindingFactory.INSTANCE);
		
		Intrinsics.checkNotNullParameter(theViewAccessor, "viewAccessor");
		this.presenter = theScreen;

		this.commentWatcher = new CommentTextWatcher(this);
	}

	@Override
	public final void onBind(final ViewBinding model) {
		LikeDislikeBinding binding = (LikeDislikeBinding) model;
		Intrinsics.checkNotNullParameter(binding, "viewBinding");
		// Type codes 0 to 3 match the switch in FeedbackClickListener.onClick.
		binding.toolbar
				.setNavigationOnClickListener(new FeedbackClickListener(this, 0));
		binding.btnDone
				.setOnClickListener(new FeedbackClickListener(this, 1));
		binding.buttonLike
				.setOnClickListener(new FeedbackClickListener(this, 2));
		binding.buttonDislike
				.setOnClickListener(new FeedbackClickListener(this, 3));
	}

	@Override
	public final void onUnbind(final ViewBinding model) {
		LikeDislikeBinding binding = (LikeDislikeBinding) model;
		// Only the done button's listener is cleared on unbind.
		binding.btnDone.setOnClickListener(null);
	}
}
