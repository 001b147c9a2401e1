/*
 * Realm model storing a version, a feedback id and a nullable sent flag. The FeedbackView getters
 * and setters go through the short accessors O/j0 and Y/L instead of the fields, so overrides of
 * those accessors see every access. A new state starts at version 1.
 */
package feedback3;

import io.realm.a1_2;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;

public class FeedbackState implements RealmModel, FeedbackView, a1_2 {
    public int version;
    public String feedbackId;
    public Boolean sent;

    public FeedbackState() {
        // Context injection applies only when the instance is itself a RealmObjectProxy, and it
        // comes before the b(1) call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(1);
    }

    @Override
    public final String getFeedbackId() {
        return O();
    }

    @Override
    public final void setFeedbackId(String feedbackId) {
        j0(feedbackId);
    }

    @Override
    public void j0(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    @Override
    public final Boolean getSent() {
        return Y();
    }

    @Override
    public final void setSent(Boolean sent) {
        L(sent);
    }

    @Override
    public void L(Boolean sent) {
        this.sent = sent;
    }

    @Override
    public String O() {
        return feedbackId;
    }

    @Override
    public Boolean Y() {
        return sent;
    }

    @Override
    public int a() {
        return version;
    }

    @Override
    public void b(int version) {
        this.version = version;
    }
}
