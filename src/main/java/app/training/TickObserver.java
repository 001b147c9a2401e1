/*
 * Forwards each session timer tick to the presenter's listener as onTimerTick, ignoring the tick
 * value.
 */
package app.training;

public final class TickObserver extends cc.f_2 {
    public final TrainingPresenter presenter;

    public TickObserver(TrainingPresenter presenter) {
        super(4);
        this.presenter = presenter;
    }

    @Override
    public final void f(Long tick) {
        this.presenter.listener.onTimerTick();
    }
}
