/*
 * Runs when the support link made by LoginScreen.linkifyText is tapped. It logs a support event
 * with the login source and the deeplink flag. It then asks the interactor's view to navigateHome,
 * which LoginPresenter2 answers by building the support mail Uri and passing it to its host.
 */
package login;

import analytics2.AnalyticsLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SupportClickAction extends Lambda implements Function0 {
    public final LoginScreen screen;
    
    public SupportClickAction(final LoginScreen screen) {
        super(0);
        this.screen = screen;
    }
    
    @Override
    public Object invoke() {
        final LoginPresenter interactor = this.screen.presenter.getInteractor();
        final LoginAnalytics analytics = interactor.analytics;
        final boolean deeplink = interactor.isDeeplink();
        analytics.getClass();
        AnalyticsLogger.logEvent("LOGIN_SUPPORT", LoginAnalytics.providers, new Pair("source", analytics.source), new Pair("by_deeplink", deeplink ? "yes" : "no"));
        interactor.view.navigateHome();
        return Unit.INSTANCE;
    }
}
