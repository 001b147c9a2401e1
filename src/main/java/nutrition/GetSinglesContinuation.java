/*
 * Holds the state of CatalogRepository.getSingles across a suspension: its label, a repository
 * slot and the last result. On resume it calls getSingles again with itself.
 */
package nutrition;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.nutrition.catalog.NutritionCatalogBuilder$catalogRepository$1", f = "NutritionCatalogBuilder.kt", l = 61, m = "getSingles")
public final class GetSinglesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public CatalogRepository catalog;
    public final CatalogRepository this$0;
    public Object result;

    public GetSinglesContinuation(CatalogRepository aVar, Continuation<? super GetSinglesContinuation> continuation) {
        super((Continuation) continuation);
        // this$0 is the repository whose getSingles is re-entered, while catalog is a separate
        // slot.
        this.this$0 = aVar;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption, following the Kotlin state-machine
        // convention, so getSingles continues from its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSingles(this);
    }
}
