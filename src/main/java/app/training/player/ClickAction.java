/*
 * Routes clicks on player views to a TrainingPlayerPresenter, with one listener class serving
 * several buttons through an integer action code chosen at construction. Each click first ensures
 * the presenter is non-null, and most codes make the controls visible before telling the
 * presenter's host to change playback.
 */
package app.training.player;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final TrainingPlayerPresenter owner;

    /**
     * action is fixed for the listener's life, so the same instance always takes the same branch
     * on every click.
     */
    public ClickAction(TrainingPlayerPresenter owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        // Code 0 only pauses playback and leaves the controls as they are; codes 1 to 4 first show
        // controls and then call onCompleted, resetPlayback, stopPlayback or startPlayback on the
        // host; any other code just shows controls.
        switch (action) {
            case 0: {
                TrainingPlayerPresenter presenter = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.host.pausePlayback();
                return;
            }
            case 1: {
                TrainingPlayerPresenter presenter = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.showControls();
                presenter.host.onCompleted();
                return;
            }
            case 2: {
                TrainingPlayerPresenter presenter = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.showControls();
                presenter.host.resetPlayback();
                return;
            }
            case 3: {
                TrainingPlayerPresenter presenter = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.showControls();
                presenter.host.stopPlayback();
                return;
            }
            case 4: {
                TrainingPlayerPresenter presenter = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.showControls();
                presenter.host.startPlayback();
                return;
            }
            default: {
                TrainingPlayerPresenter presenter = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.showControls();
                return;
            }
        }
    }
}
