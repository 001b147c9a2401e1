package app.training;

import android.os.CountDownTimer;
import android.view.View;

import app.viewbinding.PracticeGaitBinding;

/**
 * The locked run screen's unlock hold (started by LongPressTrainingListener): for HOLD_MILLIS the
 * unlock ring fills and the text counts the seconds left; when it ends the screen's listener is
 * told to unlock. A press released early leaves the screen locked and the ring empty.
 */
public final class HoldCountdownTimer extends CountDownTimer {
    public static final long HOLD_MILLIS = 1500L;

    public final View pressed;
    public final PracticeGaitBinding binding;
    public final TrainingPresenter presenter;

    public HoldCountdownTimer(View pressed, PracticeGaitBinding binding, TrainingPresenter presenter) {
        super(HOLD_MILLIS, 100L);
        this.pressed = pressed;
        this.binding = binding;
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!this.pressed.isPressed()) {
            cancel();
            this.binding.trainingProgressUnLock.setProgress(0f, 3);
            this.binding.trainingTextProgress.setText("");
            return;
        }
        this.binding.trainingProgressUnLock.setProgress((HOLD_MILLIS - millisUntilFinished) / (float) HOLD_MILLIS, 3);
        this.binding.trainingTextProgress.setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
    }

    @Override
    public void onFinish() {
        this.binding.trainingProgressUnLock.setProgress(0f, 3);
        this.binding.trainingTextProgress.setText("");
        this.presenter.listener.onUnlock();
    }
}
