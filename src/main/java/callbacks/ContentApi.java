package callbacks;

import app.rating.ui.RunDelegate;
import app.rating.ui.StarUnselectAction;
import verv.health.fitness.workout.weight.loss.common.ui.view.rta.MaxRatingReenabler;
import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaRatingBar;
import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaStar;

/**
 * A Runnable that R8 merged with others under one name, told apart by a mode number.
 * Mode 2: one step of the star bar's intro (RtaRatingBar.animateStars posts one per star): the
 * star cross-fades and, the last one tilting, settles unselected; when the top star has settled
 * the bar takes taps again.
 */
public final class ContentApi implements Runnable {
    public final int index;
    public final int mode;
    public final Object first;
    public final Object second;

    public ContentApi(int index, int mode, Object first, Object second) {
        this.index = index;
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (mode) {
            case 2: {
                RtaStar star = (RtaStar) first;
                RtaRatingBar bar = (RtaRatingBar) second;
                new RunDelegate(new StarUnselectAction(star.getWeight(), star, false, new MaxRatingReenabler(star, bar))).invoke();
                return;
            }
            default:
                throw new IllegalStateException("ContentApi mode " + mode);
        }
    }
}
