package fenmetia;

@hc.e(c = "verv.health.fitness.workout.weight.loss.fenmetia.FenmeTiaInteractor", f = "FenmeTiaInteractor.kt", l = {151, 87, 88, 90, 97}, m = "updateFenmeTia")
public final class UpdateFenmeTiaContinuation extends hc.c_2 {
    public final FenmeTiaInteractor interactor;
    public int label;
    public int savedSessionNumber;
    public FenmeTiaInteractor savedInteractorState;
    public cd.b_2 savedPurchaseState;
    public Object result;
    public Object savedScenario;

    public UpdateFenmeTiaContinuation(FenmeTiaInteractor fenmeTiaInteractor, fc.d_2<? super UpdateFenmeTiaContinuation> continuation) {
        super((fc.d_2) continuation);
        this.interactor = fenmeTiaInteractor;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The sign bit marks resumption so loadScenario continues from the saved label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return FenmeTiaInteractor.loadScenario(this.interactor, this);
    }
}
