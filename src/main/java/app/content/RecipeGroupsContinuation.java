/*
 * Resume state for the repository's getRecipeGroups suspend method. It holds the repository to
 * call back, the value passed on resume in result, and the suspension point in label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository", f = "VervContentRepository.kt", l = 202, m = "getRecipeGroups")
public final class RecipeGroupsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContentRepository repository;

    public RecipeGroupsContinuation(ContentRepository contentRepository, Continuation<? super RecipeGroupsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = contentRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label marks a resumed call while the lower bits are kept;
        // getRecipeGroups is then re-entered with this object as its continuation.
        label |= Integer.MIN_VALUE;
        return repository.getRecipeGroups(this);
    }
}
