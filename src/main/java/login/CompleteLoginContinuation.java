/*
 * Holds the suspended state of LoginPresenter.finishLogin so that the call can be resumed later.
 */
package login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.simplelogin.LoginInteractor", f = "LoginInteractor.kt", l = {102}, m = "completeLogin")
public final class CompleteLoginContinuation extends ContinuationImpl {
    public int label;
    public LoginPresenter interactor;
    // Set by invokeSuspend to the value delivered when the call resumes.
    public Object result;
    public final LoginPresenter this_;

    public CompleteLoginContinuation(LoginPresenter loginPresenter, Continuation<? super CompleteLoginContinuation> continuation) {
        super((Continuation) continuation);
        this.this_ = loginPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label as a resumption mark and keeps the lower bits, then re-enters
        // finishLogin with this same object and its stored result.
        this.label |= Integer.MIN_VALUE;
        return LoginPresenter.finishLogin(this.this_, this);
    }
}
