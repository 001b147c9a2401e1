/*
 * Holds the suspended state of LoginPresenter.persistSession, in the same pattern as the
 * finishLogin continuation but with no saved interactor.
 */
package login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.simplelogin.LoginInteractor", f = "LoginInteractor.kt", l = {110}, m = "updatePupSafely")
public final class UpdatePupContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LoginPresenter this_;

    public UpdatePupContinuation(LoginPresenter loginPresenter, Continuation<? super UpdatePupContinuation> continuation) {
        super((Continuation) continuation);
        this.this_ = loginPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit as the resumption mark and hands this object, which now holds
        // result, back to persistSession.
        this.label |= Integer.MIN_VALUE;
        return LoginPresenter.persistSession(this.this_, this);
    }
}
