/*
 * A one-argument callback that invalidates the scripts repository cache whenever an onboarding
 * profile is delivered. The profile is checked for null and otherwise ignored.
 */
package ads.interactor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.onboarding4.OnboardingProfile;

public final class ReleaseLambda extends Lambda implements Function1 {
    public final ScriptsRepository repository;

    public ReleaseLambda(ScriptsRepository scriptsRepository) {
        super(1);
        this.repository = scriptsRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnboardingProfile) obj, "<anonymous parameter 0>");
        this.repository.cache.invalidate();
        return Unit.INSTANCE;
    }
}
