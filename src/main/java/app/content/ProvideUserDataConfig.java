/*
 * Yields RealmConfig.userDataConfig when invoked, reading the static field at each call rather
 * than at construction. RealmConfigHolder passes INSTANCE to RealmDataSource.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import verv.health.fitness.workout.weight.loss.repository.RealmConfig;

public final class ProvideUserDataConfig extends Lambda implements Function0 {
    public static final ProvideUserDataConfig INSTANCE = new ProvideUserDataConfig();
    public ProvideUserDataConfig() {
        super(0);
    }
    @Override
    public Object invoke() {
        return RealmConfig.userDataConfig;
    }
}
