/*
 * Wraps a call that pushes optimal-plan webpage data into the given interactor as a no-argument
 * function, for places that expect a Function0 callback.
 */
package ads.interactor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import verv.health.fitness.workout.weight.loss.ads.data.PlanType;

public final class OptimalPlacementLambda extends Lambda implements Function0 {
    public final AdsInteractor interactor;

    public OptimalPlacementLambda(AdsInteractor interactor) {
        super(0);
        this.interactor = interactor;
    }

    @Override
    public final Object invoke() {
        this.interactor.maybeSetWebpageData(PlanType.OPTIMAL);
        return Unit.INSTANCE;
    }
}
