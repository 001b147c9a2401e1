/*
 * Routes the tip screen: showFragment queues a TipBinder on the view controller to bind the given
 * f0_2, and the up button first sends back to the interactor and then notifies the listener.
 */
package app.tip.interactor;

import androidx.fragment.app.f0_2;

import app.mvp.MvpRouter;
import app.tips.category.TipsPresenterListener;
import kotlin.jvm.internal.Intrinsics;

public final class TipPresenter extends MvpRouter<TipInteractor, TipViewController> implements TipViewController.TipListener, TipInteractor.FragmentHost {
    /**
     * Told on each up click, after the interactor has handled back.
     */
    public final TipPresenterListener listener;

    public TipPresenter(TipsPresenterListener listener) {
        this.listener = listener;
    }

    @Override public final void showFragment(f0_2 tip) {
        Intrinsics.checkNotNullParameter(tip, "tip");
        TipViewController controller = getPresenter();
        controller.addBindingAction(null, new TipBinder(tip));
    }

    @Override
    public final void onUpClicked() {
        TipInteractor interactor = getInteractor();
        interactor.onBackPressed();
        listener.onUpClicked();

    }

    @Override
    public final void onReachedEnd() {
        TipInteractor interactor = getInteractor();

    }

    public interface TipPresenterListener {
        void onUpClicked();
    }
}
