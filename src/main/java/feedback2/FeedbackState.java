package feedback2;

import io.realm.RealmModel;

/**
 * The stored state of the practice feedback screen (registered in the state store's Realm
 * module): the chosen like or dislike and the typed comment. A new state has neither.
 */
public class FeedbackState implements RealmModel, FeedbackHolder {
    public Boolean like;
    public String comment;

    @Override
    public Boolean getLike() {
        return like;
    }

    @Override
    public void setLike(Boolean like) {
        this.like = like;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }
}
