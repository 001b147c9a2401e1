/*
 * Returns a process-wide RootPresenter kept in a static field. get3 builds a new one when none
 * exists or the stored one is not attached. It wires a RootInteractor and a RootView and binds
 * them. get exposes the same instance through ValueSupplier.
 */
package app.root;

import app.history.AppHistoryRepository;
import app.helpcenter.Analytics;
import app.install.LifecycleObservers;
import app.mvp.AppViewAccessor;
import app.mvp.RouterBase;
import app.mvp.ValueSupplier;
import onboarding3.OnboardingStateRepository;
import app.context.AppContextProvider;
import app.screen.ScreenHistory;
import kotlin.jvm.internal.Intrinsics;
import login.CommonUtils;

public final class RootPresenterProvider implements ValueSupplier {
    @Deprecated
    public static RootPresenter instance;

    public static RootPresenter get3() {
        RouterBase routerBase = instance;
        boolean z = false;
        // A stored but detached root counts as missing.
        if (routerBase != null && routerBase.attached) {
            z = true;
        }
        // A new root is built when none exists or the previous one is detached
        if (!z) {
            RootPresenter presenter = new RootPresenter();
            data.local.LocalRepository onboardingStateRepository = OnboardingStateRepository.instance;
            AppHistoryRepository appHistoryRepository = new AppHistoryRepository(new AppContextProvider());
            CommonUtils commonUtils = new CommonUtils();
            Analytics helpCenterRepository = new Analytics();
            LifecycleObservers lifecycleObservers = new LifecycleObservers();
            ScreenHistory screenHistory = ScreenHistory.instance;
            RootInteractor interactor = new RootInteractor(presenter, onboardingStateRepository, appHistoryRepository, commonUtils, helpCenterRepository, lifecycleObservers);
            AppViewAccessor accessor = AppViewAccessor.instance;
            // The presenter is bound to its interactor and view before it is published in the
            // field.
            presenter.bind(interactor, new RootView(accessor));
            instance = presenter;
        }
        RootPresenter result = instance;
        // Non-null after the branch above, which assigns the field when it is missing.
        Intrinsics.checkNotNull(result);
        return result;
    }

    @Override
    public final Object get() {
        return get3();
    }
}
