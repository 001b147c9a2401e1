/*
 * Feedback id and three-state sent flag contract, implemented by FeedbackState.
 */
package feedback3;

public interface FeedbackView {
    String getFeedbackId();

    Boolean getSent();

    void setFeedbackId(String feedbackId);

    void setSent(Boolean sent);
}
