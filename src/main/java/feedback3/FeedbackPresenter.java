package feedback3;

import app.content.free.ContentType;

import content2.ContentHolder;
import content2.FeedbackSubmitLogger;

import feedback.BindFeedbackModel;
import feedback.ClearFeedback;
import feedback.FeedbackFragment;
import feedback.FeedbackModel;
import feedback.FeedbackStore;
import feedback.SaveFeedbackContinuation;
import feedback.SetComment;
import feedback.SetDislike;
import feedback.SetLike;

import app.mvp.MvpRouter;

import navigation.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns fragment events into FeedbackStore actions and routes store callbacks back to the fragment
 * and the listener.
 */
public final class FeedbackPresenter extends MvpRouter<FeedbackStore, FeedbackFragment> implements FeedbackStore.Listener, FeedbackFragment.FeedbackEvents {
    public final FeedbackListener listener;
    public final ContentHolder feedbackRepository;

    public FeedbackPresenter(FeedbackListener listener, ContentHolder feedbackRepository) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.feedbackRepository = feedbackRepository;
    }

    @Override
    public void onCommentChanged(String newComment) {
        FeedbackStore store = this.getStore();
        // Comment edits pass false as the second flag. Like, dislike and clear all pass true.
        store.submitAction(new SetComment(newComment), false);
    }

    @Override
    public void onDismiss() {
        // Dismiss only adds a MEDITATION child. The listener is notified from showFeedback, not
        // here.
        this.addChild(LazyFactory.create(ContentType.MEDITATION));
    }

    @Override
    public void onDislike() {
        FeedbackStore store = this.getStore();
        store.submitAction(SetDislike.INSTANCE, true);
    }

    @Override
    public void onLike() {
        FeedbackStore store = this.getStore();
        store.submitAction(SetLike.INSTANCE, true);
    }

    @Override
    public void onNavigateUp() {
        FeedbackStore store = this.getStore();
        // Leaving and submitting differ only in the save flag (false here, true in onSubmit). Both
        // save first and then submit ClearFeedback.
        store.execute(new SaveFeedbackContinuation(store, false, null));
        store.submitAction(ClearFeedback.INSTANCE, true);
    }

    @Override
    public void onSubmit() {
        FeedbackStore store = this.getStore();
        store.execute(new SaveFeedbackContinuation(store, true, null));
        store.submitAction(ClearFeedback.INSTANCE, true);
    }

    @Override
    public void showFeedback(String feedbackId, Boolean value) {
        Intrinsics.checkNotNullParameter(feedbackId, "feedbackId");
        // The listener is told before the logger is started on holder.scope.
        this.listener.onFeedbackDismissed();
        ContentHolder holder = this.feedbackRepository;
        kotlinx.coroutines.BuildersKt.launch(holder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedbackSubmitLogger(holder, feedbackId, null));
    }

    @Override
    public void showModel(FeedbackModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        FeedbackFragment fragment = this.getPresenter();
        // The update is bound to the fragment fetched at call time.
        fragment.update(null, new BindFeedbackModel(model, fragment));
    }
}
