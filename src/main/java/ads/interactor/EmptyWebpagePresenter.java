package ads.interactor;

import kotlin.jvm.internal.Intrinsics;
import app.mvp.BasePresenter;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;

/**
 * Stands in where no webpage is hosted, so hidePage and showContent do nothing.
 */
public final class EmptyWebpagePresenter extends BaseWebpagePresenter {

    public final BasePresenter<?> presenterHost;

    public boolean shown;

    // What the onboarding reports to the screen history: the placement's screen, once.
    public boolean screenShown;

    public final ScreenNavigator screen = ScreenHistory.instance;

    public final String screenName() {
        return "Advertising: Placement - " + getInteractor().getSpotId();
    }

    public EmptyWebpagePresenter(BasePresenter<?> presenterHost, WebpageListener listener) {
        super(listener);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.presenterHost = presenterHost;
    }

    @Override
    public final void hidePage() {
    }

    @Override
    public final void showContent() {
    }
}
