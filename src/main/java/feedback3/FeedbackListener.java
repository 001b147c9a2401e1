/*
 * Single callback that FeedbackPresenter.showFeedback invokes before logging feedback.
 */
package feedback3;

public interface FeedbackListener {
    void onFeedbackDismissed();
}
