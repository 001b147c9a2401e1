package ads.interactor;

import kotlin.jvm.internal.Intrinsics;
import app.mvp.BasePresenter;

/**
 * Stands in where no webpage is hosted, so hidePage and showContent do nothing.
 */
public final class EmptyWebpagePresenter extends BaseWebpagePresenter {

    public final BasePresenter<?> presenterHost;

    public boolean shown;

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
