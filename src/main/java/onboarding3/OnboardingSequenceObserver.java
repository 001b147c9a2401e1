/*
 * A function reference bound to an OnboardingInteractor and invoked with each updated
 * OnboardingSequence. It logs the sequence at debug level, using the interactor's identity string
 * as the tag. It then launches RefreshStateCoroutine on that interactor.
 */
package onboarding3;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.storage.JsonUtils;

import sequence.OnboardingSequence;

public final class OnboardingSequenceObserver extends FunctionReference implements Function1 {
    public OnboardingSequenceObserver(Object obj) {
        // The object given here becomes receiver and is cast to OnboardingInteractor on every
        // call, so it must be one.
        super(1, obj, OnboardingInteractor.class, "onSequenceUpdated", "onSequenceUpdated(Lverv/health/fitness/workout/weight/loss/onboarding/sequence/OnboardingSequence;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((OnboardingSequence) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OnboardingSequence onboardingSequence) {
        Intrinsics.checkNotNullParameter(onboardingSequence, "p0");
        OnboardingInteractor interactor = (OnboardingInteractor) this.receiver;
        String tag = JsonUtils.identityString(interactor);
        String message = "onSequenceUpdated: " + onboardingSequence;
        Log.d(tag, message);
        interactor.launch(new RefreshStateCoroutine(interactor, null));
    }
}
