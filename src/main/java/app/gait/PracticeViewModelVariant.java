/*
 * Selects ViewTextSetter.config when air is 1 and DefaultConfigs.config for every other value.
 */
package app.gait;

import defaults.DefaultConfigs;

import views.ViewTextSetter;

public final class PracticeViewModelVariant extends PracticeViewModel {
    public PracticeViewModelVariant(int air) {
        super(air != 1 ? DefaultConfigs.config : ViewTextSetter.config);
    }
}
