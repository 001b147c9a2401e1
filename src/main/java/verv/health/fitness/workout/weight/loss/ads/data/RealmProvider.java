/*
 * A no-argument function that passes its stored RealmHolder to qj.b_2.b each time it is invoked
 * and returns that call's result unchanged.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RealmProvider extends Lambda implements Function0 {
    public final RealmHolder source;

    public RealmProvider(RealmHolder realmHolder) {
        super(0);
        source = realmHolder;
    }

    @Override
    public final Object invoke() {
        return qj.b_2.b(source);
    }
}
