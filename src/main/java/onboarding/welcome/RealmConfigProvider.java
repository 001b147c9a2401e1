/*
 * A no-argument supplier that returns the static RealmConfig.stateConfig on each call; the welcome
 * view model passes the single instance to its base constructor.
 */
package onboarding.welcome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import verv.health.fitness.workout.weight.loss.repository.RealmConfig;

public final class RealmConfigProvider extends Lambda implements Function0 {
    public static final RealmConfigProvider instance = new RealmConfigProvider();

    public RealmConfigProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return RealmConfig.stateConfig;
    }
}
