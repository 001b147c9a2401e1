/*
 * Coroutine body launched when the user closes the track. Once resumed, it hides the controls on
 * the interactor's view and finishes. It keeps the interactor in a field so that create can build
 * a fresh copy bound to the same interactor for each run.
 */
package audio.playback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.audiopractice.playback.AudioPlaybackInteractor$handleTryingToClose$2", f = "AudioPlaybackInteractor.kt", l = {}, m = "invokeSuspend")
public final class CloseTrackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlaybackInteractor this$0;

    public CloseTrackAction(AudioPlaybackInteractor audioPlaybackInteractor, Continuation<? super CloseTrackAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = audioPlaybackInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CloseTrackAction(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke starts a fresh instance with Unit as the initial result, so the scope argument is
        // used only for the cast.
        return ((CloseTrackAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, before any view call.
        ResultKt.throwOnFailure(obj);
        this.this$0.view.hideControls();
        return Unit.INSTANCE;
    }
}
