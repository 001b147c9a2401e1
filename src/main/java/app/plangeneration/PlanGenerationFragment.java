/*
 * Drives the plan-generation step through its OnboardingVideoView presenter. onStepChanged queues
 * the fade script as a binding action. finishStep and resumeStep pause and restart the shared
 * animator and the optional media player, and onVideoFinished reports completion to the navigation
 * listener.
 */
package app.plangeneration;

import android.media.MediaPlayer;

import app.mvp.MvpRouter;

import greeting.GreetingItem;

public final class PlanGenerationFragment extends MvpRouter<OnboardingPresenter, OnboardingVideoView> implements PlanGenerationScreen {
    public final NavigationListener listener;

    public interface NavigationListener {
        void onFinished();
    }

    public PlanGenerationFragment(NavigationListener navigationListener) {
        super();
        this.listener = navigationListener;
    }

    @Override
    public final void onStepChanged(GreetingItem onboardingItem) {
        OnboardingVideoView presenter = getPresenter();
        presenter.addBindingAction(null, new PlanGenerationAnimator(onboardingItem, presenter));
    }

    @Override
    public final void finishStep() {
        OnboardingVideoView presenter = getPresenter();
        // All listeners are removed before pausing, so the navigation listener stays detached
        // while the step is paused.
        presenter.animator.removeAllListeners();
        presenter.animator.pause();
        MediaPlayer mediaPlayer = presenter.player;
        // The player may be null, and then only the animator pauses.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public final void resumeStep() {
        OnboardingVideoView presenter = getPresenter();
        presenter.animator.resume();
        MediaPlayer mediaPlayer = presenter.player;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        // Clearing before adding leaves one fresh navigation listener on the animator, even after
        // repeated resumes.
        presenter.animator.removeAllListeners();
        presenter.animator.addListener(new DelayedNavigationListener(presenter));
    }

    @Override
    public final void onVideoFinished() {
        this.listener.onFinished();
    }
}
