/*
 * Routes FeedbackFragment events into the interactor store and renders its models back. Like,
 * dislike and comment edits become submitAction calls, while navigate up and submit start a save
 * coroutine and then clear the feedback. showModel binds a FeedbackModel into the fragment.
 * showFeedback tells the listener and logs the feedback id in the repository's viewModel scope.
 */
package feedback3;

import app.content.free.ContentType;

import content2.ContentHolder;
import content2.FeedbackSubmitLogger;

import feedback.BindFeedbackModel;
import feedback.ClearFeedback;
import feedback.FeedbackFragment;
import feedback.FeedbackModel;
import feedback.PracticeFeedbackModelRepository;
import feedback.SaveFeedbackContinuationKt;
import feedback.SetComment;
import feedback.SetDislike;
import feedback.SetLike;

import app.mvp.MvpRouter;

import navigation.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackPresenter extends MvpRouter<feedback.FeedbackPresenter, FeedbackFragment> implements feedback.FeedbackPresenter.FeedbackView, FeedbackFragment.FeedbackEvents {
    public final FeedbackListener listener;
    public final ContentHolder feedbackRepository;

    /**
     * listener is null-checked here but feedbackRepository is not; feedbackRepository is first
     * used in showFeedback.
     */
    public FeedbackPresenter(FeedbackListener listener, ContentHolder feedbackRepository) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.feedbackRepository = feedbackRepository;
    }

    @Override
    public void onCommentChanged(String newComment) {
        feedback.FeedbackPresenter store = this.getInteractor();
        // Submitted with false as the second argument, where like, dislike, navigate up and submit
        // pass true.
        store.submitAction(new SetComment(newComment), false);
    }

    @Override
    public void onDismiss() {
        // Dismiss only adds the rate-the-app trigger, of the practice's type. The listener is
        // notified from showFeedback, not here.
        this.addChild(LazyFactory.create(((PracticeFeedbackModelRepository) this.getInteractor().modelBuilder).getPractice()));
    }

    @Override
    public void onDislike() {
        feedback.FeedbackPresenter store = this.getInteractor();
        store.submitAction(SetDislike.INSTANCE, true);
    }

    @Override
    public void onLike() {
        feedback.FeedbackPresenter store = this.getInteractor();
        store.submitAction(SetLike.INSTANCE, true);
    }

    @Override
    public void onNavigateUp() {
        feedback.FeedbackPresenter store = this.getInteractor();
        // Saves with false, which is the only difference from onSubmit. ClearFeedback is submitted
        // right after launchOnMain returns, without awaiting the coroutine.
        store.launchOnMain((s, c) -> SaveFeedbackContinuationKt.invoke(store, false, (kotlin.coroutines.Continuation) c));
        store.submitAction(ClearFeedback.INSTANCE, true);
    }

    @Override
    public void onSubmit() {
        feedback.FeedbackPresenter store = this.getInteractor();
        // Saves with true; as in onNavigateUp, the clear action follows the launch rather than
        // waiting on the save.
        store.launchOnMain((s, c) -> SaveFeedbackContinuationKt.invoke(store, true, (kotlin.coroutines.Continuation) c));
        store.submitAction(ClearFeedback.INSTANCE, true);
    }

    @Override
    public void showFeedback(String feedbackId, Boolean value) {
        Intrinsics.checkNotNullParameter(feedbackId, "feedbackId");
        // The listener is notified first, so a failure while launching the log coroutine does not
        // skip it.
        this.listener.onFeedbackDismissed();
        ContentHolder holder = this.feedbackRepository;
        // A new FeedbackSubmitLogger is made on each call and handles the id inside
        // holder.viewModel's scope, with no extra context and the default start.
        kotlinx.coroutines.BuildersKt.launch(holder.viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new FeedbackSubmitLogger(holder, feedbackId).handleFeedbackSubmit(c));
    }

    @Override
    public void showModel(FeedbackModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        FeedbackFragment fragment = this.getPresenter();
        fragment.addBindingAction(null, new BindFeedbackModel(model, fragment));
    }
}
