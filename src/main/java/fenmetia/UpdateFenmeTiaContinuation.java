/*
 * Keeps the state of a suspended scenario-update call in FenmeTiaInteractor. label marks the
 * resume point, result holds the incoming value, and the saved fields keep the session number, the
 * interactor, a Mutex and the scenario across suspensions.
 */
package fenmetia;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.fenmetia.FenmeTiaInteractor", f = "FenmeTiaInteractor.kt", l = {151, 87, 88, 90, 97}, m = "updateFenmeTia")
public final class UpdateFenmeTiaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FenmeTiaInteractor interactor;
    public int label;
    public int savedSessionNumber;
    public FenmeTiaInteractor savedInteractorState;
    public kotlinx.coroutines.sync.Mutex savedPurchaseState;
    public Object result;
    public Object savedScenario;

    public UpdateFenmeTiaContinuation(FenmeTiaInteractor fenmeTiaInteractor, kotlin.coroutines.Continuation<? super UpdateFenmeTiaContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.interactor = fenmeTiaInteractor;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Setting the top bit of label leaves the resume index in the lower bits.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters FenmeTiaInteractor.loadScenario with this object, so the fields saved
        // above are available there.
        return FenmeTiaInteractor.loadScenario(this.interactor, this);
    }
}
