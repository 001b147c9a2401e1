/*
 * Coroutine body that ends playback on the view: it hides the controls, then shows the stopped
 * state. The presenter launches it through launchOnMain after a seek and when a navigation task
 * starts, and create copies it for each run with the same interactor.
 */
package audio.playback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.audiopractice.playback.AudioPlaybackInteractor$complete$1", f = "AudioPlaybackInteractor.kt", l = {}, m = "invokeSuspend")
public final class CompletePlaybackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlaybackInteractor this$0;

    public CompletePlaybackAction(AudioPlaybackInteractor audioPlaybackInteractor, Continuation<? super CompletePlaybackAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = audioPlaybackInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CompletePlaybackAction(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CompletePlaybackAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before touching the view.
        ResultKt.throwOnFailure(obj);
        // Controls are hidden before showStopped, which in the presenter starts the progress
        // completion coroutine and, through it, the finished callback.
        this.this$0.view.hideControls();
        this.this$0.view.showStopped();
        return Unit.INSTANCE;
    }
}
