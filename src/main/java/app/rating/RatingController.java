package app.rating;

import app.music.catalog.ContentClickListener;
import app.mvp.BasePresenter;
import app.mvp.ScreenHost;
import app.viewbinding.RatingBinding;

import java.util.List;

/**
 * The rate-the-app prompt's view: one step shown at a time (ShowRatingAction); the stars' rate
 * button, the feedback step's submit and cancel, the review form's send and cancel and the close
 * button go to the RatingView.
 */
public final class RatingController extends BasePresenter<RatingBinding> {
    public final RatingView view;

    public RatingController(RatingPresenter view, ScreenHost viewAccessor) {
        super(viewAccessor, (inflater, parent, attach) -> RatingBinding.inflate(inflater, parent, attach));
        this.view = view;
    }

    /** The stars the user picked, as the rate button hands them on. */
    public final void onRatingChanged(int rating) {
        view.onStarsSelected(rating);
    }

    @Override
    public void onViewCreated(RatingBinding binding) {
        binding.closeButton.setOnClickListener(v -> view.onRatingDismissed());
        binding.rateButton.setOnClickListener(new ContentClickListener(18, view, binding));
        binding.feedbackSubmit.setOnClickListener(v -> view.onFeedbackOptions(binding.feedbackOptions.getOptions(), true));
        binding.feedbackCancel.setOnClickListener(v -> view.onFeedbackOptions(binding.feedbackOptions.getOptions(), false));
        binding.sendButton.setOnClickListener(v -> view.onReviewSubmitted(binding.reviewText.getText().toString(), true));
        binding.cancelReview.setOnClickListener(v -> view.onReviewSubmitted(binding.reviewText.getText().toString(), false));
    }

    /** What the user does on the prompt. */
    public interface RatingView {
        void onStarsSelected(int number);

        void onFeedbackOptions(List<FeedbackOption> selected, boolean submit);

        void onReviewSubmitted(String comment, boolean sendingComment);

        void onRatingDismissed();
    }
}
