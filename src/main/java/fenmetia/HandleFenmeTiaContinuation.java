/*
 * Keeps the state of a suspended scenario-handling call in FenmeTiaInteractor. label records where
 * to resume, result holds the value it resumes with, and savedScenario, savedSession and
 * savedState keep locals across suspension points.
 */
package fenmetia;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.fenmetia.FenmeTiaInteractor", f = "FenmeTiaInteractor.kt", l = {151, 105, 106, 108, 109, 107}, m = "handleFenmeTia")
public final class HandleFenmeTiaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Object savedScenario;
    public Object savedSession;
    public final FenmeTiaInteractor interactor;
    public int label;
    public Object savedState;

    public HandleFenmeTiaContinuation(FenmeTiaInteractor interactor, kotlin.coroutines.Continuation<? super HandleFenmeTiaContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering, and the resume position stays in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters FenmeTiaInteractor.evaluateScenario with this same object, so its
        // saved fields are read back there.
        return FenmeTiaInteractor.evaluateScenario(this.interactor, this);
    }
}
