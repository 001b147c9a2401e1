package app.rating;

import android.view.View;

import app.viewbinding.RatingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows one step of the prompt (RATE: the stars, reset and played in; FEEDBACK: the reasons; MAIL:
 * the review form) or, for no step, hides the prompt.
 */
public final class ShowRatingAction extends Lambda implements Function1 {
    public final RtaStep step;
    public final RatingController presenter;

    public ShowRatingAction(RtaStep step, RatingController presenter) {
        super(1);
        this.step = step;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        RatingBinding binding = (RatingBinding) o;
        binding.root.setVisibility(step == null ? View.GONE : View.VISIBLE);
        binding.rtaStar.setVisibility(step == RtaStep.RATE ? View.VISIBLE : View.GONE);
        binding.rtaFeedback.setVisibility(step == RtaStep.FEEDBACK ? View.VISIBLE : View.GONE);
        binding.rtaMail.setVisibility(step == RtaStep.MAIL ? View.VISIBLE : View.GONE);
        if (step == RtaStep.RATE && binding.ratingBar.getRating() == 0 && binding.ratingBar.getHandler() != null)
            binding.ratingBar.animateStars();
        return Unit.INSTANCE;
    }
}
