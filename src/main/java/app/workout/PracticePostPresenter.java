/*
 * Router that ties the post interactor to its delegate: render queues a binding step that draws
 * the given model, while close and share clicks are both reported to one AudioEventListener
 * through onEvent.
 */
package app.workout;

import app.audio.events.AudioEventListener;

import a1.PostTrainingModel;

import app.mvp.MvpRouter;

import kotlin.jvm.internal.Intrinsics;

public final class PracticePostPresenter extends MvpRouter<PostInteractor, PracticePostDelegate> implements PracticePostDelegate.Listener, PostInteractor.PostView {
    public final AudioEventListener listener;

    public PracticePostPresenter(AudioEventListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void render(PostTrainingModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        PracticePostDelegate presenter = getPresenter();
        // The model and delegate are captured now; the fields are filled when the step is run with
        // a view binding.
        presenter.addBindingAction(null, new PracticePostBindAction(model, presenter));
    }

    @Override
    public final void close() {
        this.listener.onEvent();
    }

    @Override
    public final void onShareClicked() {
        this.listener.onEvent();
    }
}
