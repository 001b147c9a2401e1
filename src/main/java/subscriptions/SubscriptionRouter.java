package subscriptions;

import app.mvp.MvpRouter;
import holders.BaseCryptoProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * The manage-membership page, as the settings' membership row builds it: it shows the membership
 * its interactor reads, and back or the toolbar's button tell the listener, which closes the page.
 * No purchase is made here.
 */
public final class SubscriptionRouter extends MvpRouter<SubscriptionInteractor, SubscriptionPresenter>
        implements SubscriptionInteractor.MembershipView {

    /** The page's outcomes; each closes it in the settings (SettingsPresenter's SubscriptionListener). */
    public interface Listener {
        void onPlanSelected();

        void onPlanConfirmed();

        void onPlanDismissed();
    }

    public final Listener listener;

    /** What the settings pass beside the listener (a merged holder, given 17); kept, not read. */
    public final BaseCryptoProvider source;

    public SubscriptionRouter(Listener listener, BaseCryptoProvider source) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.source = source;
    }

    /** The interactor is told its view before it starts. */
    @Override
    public void attach() {
        getInteractor().view = this;
        super.attach();
    }

    @Override
    public void showMembership(boolean premium) {
        getPresenter().showMembership(premium);
    }

    @Override
    public void close() {
        listener.onPlanDismissed();
    }
}
