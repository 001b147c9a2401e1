/*
 * Suspended state for the interactor's refreshLockState. It carries the resume result, the step
 * label and the interactor kept across one suspension.
 */
package audio.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.audiopractice.playback.AudioPlaybackInteractor", f = "AudioPlaybackInteractor.kt", l = 272, m = "updateAdsState")
public final class UpdateAdsStateContinuation extends ContinuationImpl {
    public AudioPlaybackInteractor interactor2;
    public int label;
    public Object result;
    public final AudioPlaybackInteractor this$0;

    public UpdateAdsStateContinuation(AudioPlaybackInteractor audioPlaybackInteractor, Continuation<? super UpdateAdsStateContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = audioPlaybackInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as a resumption before refreshLockState is re-entered, so
        // it continues from the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return AudioPlaybackInteractor.refreshLockState(this.this$0, this);
    }
}
