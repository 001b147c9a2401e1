/*
 * Holds the state of CatalogRepository.getPrograms across a suspension: its label, a repository
 * slot and the last result. On resume it calls getPrograms again with itself.
 */
package nutrition;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.nutrition.catalog.NutritionCatalogBuilder$catalogRepository$1", f = "NutritionCatalogBuilder.kt", l = 50, m = "getPrograms")
public final class GetProgramsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public CatalogRepository catalog;
    public final CatalogRepository this$0;
    public Object result;

    public GetProgramsContinuation(CatalogRepository aVar, Continuation<? super GetProgramsContinuation> continuation) {
        super((Continuation) continuation);
        // this$0 is the repository whose getPrograms is re-entered, while catalog is a separate
        // slot.
        this.this$0 = aVar;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption, following the Kotlin state-machine
        // convention, so getPrograms continues from its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPrograms(this);
    }
}
