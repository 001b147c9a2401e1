/*
 * A presenter for the onboarding screen that hands OnboardingBindingInflater to its base. onBind
 * and onUnbind attach and remove the up and next buttons' click listeners, whose clicks reach the
 * OnboardingPresenter as back and next events. The steps container of the current binding is
 * offered as the root group.
 */
package app.onboarding2;

import android.app.Activity;
import android.view.ViewGroup;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import viewbinding.OnboardingBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import onboarding3.OnboardingPresenter;

public final class OnboardingFragment extends BasePresenter<OnboardingBinding> {
    public final OnboardingListener listener;
    public final RootViewProvider rootViewProvider;

    public OnboardingFragment(OnboardingPresenter onboardingPresenter,
                              AppViewAccessor appViewAccessor) {
        super(appViewAccessor, OnboardingBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
        this.listener = onboardingPresenter;
        this.rootViewProvider = new RootViewProvider(this);
    }

    @Override
    public final Function0<ViewGroup> getRootGroup() {
        // The provider reads the binding each time it runs, so it must only be called while a
        // binding exists.
        return (Function0<ViewGroup>) (Function0) this.rootViewProvider;
    }

    @Override
    public final void onBind(OnboardingBinding binding) {
        OnboardingBinding onboardingBinding = (OnboardingBinding) binding;
        Intrinsics.checkNotNullParameter(onboardingBinding, "viewBinding");
        onboardingBinding.btnUp.setOnClickListener(new OnboardingClickListener(this, 0));
        onboardingBinding.btnOnboardingNext.setOnClickListener(new OnboardingClickListener(this, 1));
    }

    @Override
    public final void onDetach() {
        Activity activity = this.viewAccessor.getActivity();
        if (activity != null) {
            // Clears window flag 1024, the platform's full-screen flag that OnboardingViewBinder
            // may set, so the window does not stay full screen after this screen detaches.
            activity.getWindow().clearFlags(1024);
        }
    }

    @Override
    public final void onUnbind(OnboardingBinding binding) {
        OnboardingBinding onboardingBinding = (OnboardingBinding) binding;
        // Clearing the listeners keeps the buttons from holding this fragment after unbinding.
        onboardingBinding.btnUp.setOnClickListener(null);
        onboardingBinding.btnOnboardingNext.setOnClickListener(null);
    }

    public interface OnboardingListener {
        void onBackClicked();

        void onNextClicked();
    }
}
