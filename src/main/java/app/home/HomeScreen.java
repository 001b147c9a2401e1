/*
 * Owns the home screen's view. Once the binding exists, it sets up the recycler with a
 * CatalogAdapter and a two-column grid, then tells the listener the view is ready. Card taps and
 * impressions from the adapter go through HomeScreenCardListener to that same listener, which the
 * constructor receives as a ContentPresenter.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.free.ContentItem;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.ui.animation.ProgramCardSize;
import app.ui.animation.SingleCardSize;
import app.viewbinding.HomeBinding;

import catalog.CatalogAdapter;
import catalog.CatalogSpanSizeLookup;
import catalog.GridSpacingDecoration;
import catalog.SingleCardDelegate;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class HomeScreen extends BasePresenter<ViewBinding> {
    /**
     * Created once per screen and given to both the adapter and the single-card delegate, so both
     * report to the same listener.
     */
    public final HomeScreenCardListener adapterListener;
    public final HomeScreenListener listener;

    public interface HomeScreenListener {
        void onContentClicked(ContentItem contentItem);

        void onContentShown(ContentItem contentItem);

        void onLoaded();
    }

    public HomeScreen(ContentPresenter homeController, AppViewAccessor appViewAccessor) {
        // HomeBindingFactory inflates R.layout.home, and the HomeBinding cast in onViewCreated
        // relies on it.
        super(appViewAccessor, HomeBindingFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
        this.listener = homeController;
        this.adapterListener = new HomeScreenCardListener(this);
    }

    @Override // app.mvp.BasePresenter
    public final void onViewCreated(ViewBinding viewBinding) {
        HomeBinding homeBinding = (HomeBinding) viewBinding;
        Intrinsics.checkNotNullParameter(homeBinding, "viewBinding");
        SingleCardSize singleCardSize = new SingleCardSize(this.viewAccessor.getActivity());
        RecyclerView recyclerView = homeBinding.recycler;
        ProgramCardSize programCardSize = new ProgramCardSize(this.viewAccessor.getActivity());
        SingleCardSize singleCardSize2 = new SingleCardSize(this.viewAccessor.getActivity());
        HomeScreenCardListener homeScreenCardListener = this.adapterListener;
        // Singles are shown in LIST mode and get their own SingleCardDelegate, built from a
        // separate SingleCardSize.
        CatalogAdapter.SinglesMode singlesMode = CatalogAdapter.SinglesMode.LIST;
        SingleCardDelegate singleCardDelegate = new SingleCardDelegate(singleCardSize, homeScreenCardListener);
        recyclerView.setAdapter(new CatalogAdapter(programCardSize, singleCardSize2, homeScreenCardListener, singlesMode, singleCardDelegate, verv.health.fitness.workout.weight.loss.R.style.Headline_6));
        RecyclerView recyclerView2 = homeBinding.recycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "viewBinding.recycler");
        recyclerView2.getContext();
        // Two spans per row, with CatalogSpanSizeLookup deciding how many spans each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView2.getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new CatalogSpanSizeLookup(recyclerView2));
        recyclerView2.setLayoutManager(gridLayoutManager);
        // Spacing between grid items comes from this decoration on the recycler.
        recyclerView2.addItemDecoration(new GridSpacingDecoration(recyclerView2));
        // Called last, after the adapter and layout manager are set, so the listener sees a ready
        // recycler.
        this.listener.onLoaded();
    }
}
