/*
 * Shows the ads webpage by attaching the web view presenter as a child of the host presenter.
 * Hides it by detaching that presenter and then resetting the interactor's loading state.
 */
package ads.interactor;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.mvp.BasePresenter;

public final class PlacementWebpagePresenter extends BaseWebpagePresenter {

    public final BasePresenter<?> presenterHost;

    public PlacementWebpagePresenter(BasePresenter basePresenter, PresenterCloseListener listener) {
        super(listener);
        this.presenterHost = basePresenter;
    }

    @Override
    public final void hidePage() {
        this.presenterHost.detachChild(requirePresenter());
        AdsInteractor interactor = getInteractor();
        String tag = (String) interactor.logger.getValue();
        String msg = "onWebpageHidden, " + interactor.describeState();
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        interactor.resetLoadingState();
    }

    @Override
    public final void showContent() {
        this.presenterHost.attachChild(requirePresenter());
    }

    @Override
    public final void detach() {
        // Detaching the router also hides the page, so the host drops the web view presenter and
        // the loading state is reset.
        super.detach();
        hidePage();
    }
}
