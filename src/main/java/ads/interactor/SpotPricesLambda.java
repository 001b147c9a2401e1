/*
 * Defers a lookup into a no-argument function. When invoked, it asks IncognitoNameProvider for a
 * name based on the profile's age and the resources of the builder it was given, and returns that
 * result. Both inputs are fixed at construction.
 */
package ads.interactor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.workout.model.IncognitoNameProvider;
import app.onboarding4.OnboardingProfile;

public final class SpotPricesLambda extends Lambda implements Function0 {
    public final OnboardingProfile scope;
    public final AdsPageBuilder repository;

    public SpotPricesLambda(OnboardingProfile onboardingProfile, AdsPageBuilder scriptsRepository) {
        super(0);
        this.scope = onboardingProfile;
        this.repository = scriptsRepository;
    }

    @Override
    public final Object invoke() {
        Integer[] thresholds = IncognitoNameProvider.incognitoNameIds;
        return IncognitoNameProvider.getIncognitoName(scope.getAge(), this.repository.resources);
    }
}
