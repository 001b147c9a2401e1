/*
 * Suspension state for OverallProgressSummaryRepository.updateCompletedNutritionDays. It keeps the
 * resume label, the last result and the locals (completed-days map, iterator and reference holder)
 * that must survive across its suspension points.
 */
package app.log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import java.util.Map;

@DebugMetadata(
        c = "verv.health.fitness.workout.weight.loss.log.OverallProgressSummaryRepository",
        f = "OverallProgressSummaryRepository.kt",
        l = {111, 117},
        m = "updateCompletedNutritionDays"
)
public final class UpdateCompletedNutritionDaysContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Object state;

    public Map completedDays;

    public Iterator iterator;

    public Ref.ObjectRef ref;
    public final OverallProgressSummaryRepository repository;


    public UpdateCompletedNutritionDaysContinuation(OverallProgressSummaryRepository repository,
            Continuation<? super UpdateCompletedNutritionDaysContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume, and this continuation is
        // passed back into updateCompletedNutritionDays so that it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateCompletedNutritionDays(null, null, false, this);
    }
}
