/*
 * Holds the resume state for the nutritionProgressSummary suspend method of UserLogsRepository.
 * result keeps the value delivered on resume, and label tracks the suspension point.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.UserLogsRepository", f = "UserLogsRepository.kt", l = 185, m = "nutritionProgressSummary")
public final class NutritionSummaryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserLogsRepository repository;

    public NutritionSummaryContinuation(UserLogsRepository userLogsRepository, Continuation<? super NutritionSummaryContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = userLogsRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit while keeping the lower bits, which is the Kotlin coroutine flag for a
        // resumed call, then re-enters the method with this same object as its continuation.
        label |= Integer.MIN_VALUE;
        return UserLogsRepository.nutritionProgressSummary(repository, this);
    }
}
