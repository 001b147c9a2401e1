/*
 * Zero-argument function that hands back the RealmConfig.configuration static each time it is
 * invoked; the user store builds its RealmDataSource from this singleton.
 */
package app.onboarding4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import verv.health.fitness.workout.weight.loss.repository.RealmConfig;

public final class RealmConfigProvider extends Lambda implements Function0 {
    public static final RealmConfigProvider INSTANCE = new RealmConfigProvider();

    public RealmConfigProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return RealmConfig.configuration;
    }
}
