/*
 * Holds the suspended state of AudioProgressInteractor.saveLog between resumes. It carries the
 * resume result, a label naming the state-machine step, and the interactor and progress saved
 * across suspension.
 */
package audio.playback;

import gait.model.GaitProgress;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.audiopractice.playback.AudioProgressInteractor", f = "AudioProgressInteractor.kt", l = {38, 39, 40, 44}, m = "saveLog")
public final class SaveLogContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public AudioProgressInteractor savedInteractor;
    public GaitProgress savedProgress;
    public final AudioProgressInteractor this$0;

    public SaveLogContinuation(AudioProgressInteractor audioProgressInteractor, Continuation<? super SaveLogContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = audioProgressInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so saveLog can tell this frame from
        // a fresh call and continue from the stored label.
        this.label |= Integer.MIN_VALUE;
        return AudioProgressInteractor.saveLog(this.this$0, this);
    }
}
