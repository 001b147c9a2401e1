package audio.playback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that the player's presenter launches when the track has stopped for good: it
 * saves the session's progress log, then runs the callback (the presenter's listener's onFinished).
 */
public final class ProgressCompleteAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AudioProgressInteractor interactor;
    public final Function0<?> callback;
    public int label;

    public ProgressCompleteAction(AudioProgressInteractor interactor, Function0<?> callback, Continuation<? super ProgressCompleteAction> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ProgressCompleteAction(this.interactor, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ProgressCompleteAction) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = this.interactor.saveLog(this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
