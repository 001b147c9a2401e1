/*
 * Presenter for the greeting step; it gives its base class the view accessor and
 * GreetingStepInflater, which creates the binding.
 */
package onboarding2;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;

import viewbinding.GreetingStepBinding;

public final class GreetingStepBinder extends BasePresenter<GreetingStepBinding> {
    public GreetingStepBinder(AppViewAccessor appViewAccessor) {
        super(appViewAccessor, GreetingStepInflater.INSTANCE);
        // The null check runs only after the base constructor has already received the accessor.
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
    }
}
