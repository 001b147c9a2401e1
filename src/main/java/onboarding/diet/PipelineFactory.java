/*
 * Builds the interactor for one onboarding step and picks its class by an integer type fixed at
 * construction. The listener constructor always picks type 6 and passes the listener to
 * InteractorFactory, while the int constructor accepts any code and passes null. Each create call
 * wraps the given DetailsInteractor with a new ContentStringResolver and a new UserRepository.
 */
package onboarding.diet;

import app.onboarding.physicalactivity.IntensityInteractor;
import app.content.ContentStringResolver;
import onboarding.duration.StepDurationInteractor;
import app.onboarding.frequency.FrequencyInteractor;
import app.onboarding.gender.StepGenderInteractor;
import interactor.level.StepLevelInteractor;
import onboarding3.NextClickListener;
import occasion.StepOccasionInteractor;
import onboarding.DetailsInteractor;
import onboarding.SingleSelectInteractor;
import app.occasion.StepOccasionPeriodInteractor;
import kotlin.jvm.internal.Intrinsics;
import steps.InteractorFactory;
import app.onboarding4.UserRepository;

public final class PipelineFactory extends InteractorFactory {
    public final int type;

    public PipelineFactory(NextClickListener onSkipListener) {
        super(onSkipListener);
        type = 6;
        // The listener is null-checked only after super has already received it.
        Intrinsics.checkNotNullParameter(onSkipListener, "onSkipListener");
    }

    /**
     * There is no range check: codes outside 0 to 6 are accepted and go to create's default
     * branch.
     */
    public PipelineFactory(int type) {
        super(null);
        this.type = type;
    }

    @Override
    public final SingleSelectInteractor create(DetailsInteractor detailsInteractor) {
        SingleSelectInteractor years_onboarding;
        // Codes 0 to 6 map to diet, duration, frequency, gender, level, occasion and occasion
        // period, and any other code, such as 7 or -1, yields IntensityInteractor. For example,
        // new PipelineFactory(listener).create(d) returns a StepOccasionPeriodInteractor.
        switch (type) {
            case 0:
                years_onboarding = new StepDietInteractor(detailsInteractor, new ContentStringResolver(), new UserRepository());
                break;
            case 1:
                years_onboarding = new StepDurationInteractor(detailsInteractor, new ContentStringResolver(), new UserRepository());
                break;
            case 2:
                years_onboarding = new FrequencyInteractor(detailsInteractor, new ContentStringResolver(), new UserRepository());
                break;
            case 3:
                years_onboarding = new StepGenderInteractor(detailsInteractor, new ContentStringResolver(), new UserRepository());
                break;
            case 4:
                years_onboarding = new StepLevelInteractor(detailsInteractor, new ContentStringResolver(), new UserRepository());
                break;
            case 5:
                years_onboarding = new StepOccasionInteractor(detailsInteractor, new ContentStringResolver(), new UserRepository());
                break;
            case 6:
                years_onboarding = new StepOccasionPeriodInteractor(detailsInteractor, new ContentStringResolver(), new UserRepository());
                break;
            default:
                years_onboarding = new IntensityInteractor(detailsInteractor, new ContentStringResolver(), new UserRepository());
                break;
        }
        return years_onboarding;
    }
}
