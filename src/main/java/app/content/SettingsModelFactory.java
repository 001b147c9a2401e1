/*
 * Shared stateless INSTANCE builds a new CategorySession on every invoke. ContentViewModels passes
 * it as the factory for settingsModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.CategorySession;

public final class SettingsModelFactory extends Lambda implements Function0 {
    public static final SettingsModelFactory INSTANCE = new SettingsModelFactory();
    public SettingsModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new CategorySession();
    }
}
