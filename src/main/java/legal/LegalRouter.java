package legal;

import app.mvp.MvpRouter;
import kotlin.jvm.internal.Intrinsics;
import legaldocs.LegalInteractor;

/**
 * The privacy policy and terms page, as the settings rows and the welcome step's links build it:
 * it shows the document its interactor picks, and back or the toolbar's button tell the listener,
 * which closes the page.
 */
public final class LegalRouter extends MvpRouter<LegalInteractor, LegalPresenter> implements LegalInteractor.LegalView {

    /** Told when the page is left (the callers clear the open page). */
    public interface Listener {
        void onPolicyOpened();
    }

    public final Listener listener;

    public LegalRouter(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void showDocument(String title, String url) {
        getPresenter().showDocument(title, url);
    }

    @Override
    public void close() {
        listener.onPolicyOpened();
    }
}
