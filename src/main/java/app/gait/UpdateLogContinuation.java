/*
 * Carries the suspended state of GaitPracticeLogsRepository.recordProgress between resumptions.
 * When resumed, it stores the incoming result, marks label, and calls recordProgress again with
 * itself as the continuation. recordProgress therefore receives the saved fields and label through
 * this object.
 */
package app.gait;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GaitPracticeLogsRepository.kt */
@DebugMetadata(m = "updateLog", c = "verv.health.fitness.workout.weight.loss.ralnoDex.GaitPracticeLogsRepository", f = "GaitPracticeLogsRepository.kt", l = {40, 40, 44, 48, 64, 67})
public final class UpdateLogContinuation extends ContinuationImpl {
    // The float, int, long and object fields hold values that must survive from one resumption to
    // the next.
    public float F$0;
    public float F$1;
    public float F$2;
    public int I$0;
    public long J$0;
    public long J$1;
    public long J$2;
    public List L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    // The repository whose recordProgress is re-entered on every resumption.
    public final GaitPracticeLogsRepository repository;
    public Object result;

    public UpdateLogContinuation(GaitPracticeLogsRepository $receiver, Continuation<? super UpdateLogContinuation> $completion) {
        super((Continuation) $completion);
        this.repository = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORs in the sign bit of label, leaving its lower bits unchanged, before re-entry; the
        // remaining arguments passed are zeros and nulls.
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordProgress(null, 0.0f, 0.0f, 0L, 0.0f, 0, 0L, 0L, null, null, null, this);
    }
}
