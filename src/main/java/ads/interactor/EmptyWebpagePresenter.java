package ads.interactor;

import kotlin.jvm.internal.Intrinsics;
import app.mvp.BasePresenter;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;

/**
 * The onboarding's placement: its page is shown over the host's own screen, and hidden from it.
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
        this.presenterHost.detachChild(requirePresenter());
    }

    @Override
    public final void showContent() {
        this.presenterHost.attachChild(requirePresenter());
    }
}
