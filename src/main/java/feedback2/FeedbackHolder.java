package feedback2;

/**
 * Accessors of the feedback being written on the practice feedback screen: the like (null while
 * neither like nor dislike is chosen) and the comment. FeedbackState implements them; the feedback
 * store (ContentViewModels.tipModels) writes its model back as a FeedbackHolder.
 */
public interface FeedbackHolder {
    Boolean getLike();

    void setLike(Boolean like);

    String getComment();

    void setComment(String comment);
}
