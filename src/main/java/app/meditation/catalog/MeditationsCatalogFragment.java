/*
 * View-side presenter of the meditations catalog screen, built on BasePresenter with the catalog
 * binder. When the binding is ready, it wires the toolbar back button and a two-column grid of
 * catalog cards. The card callbacks pass through CatalogItemListener to the router given as the
 * listener.
 */
package app.meditation.catalog;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.free.ContentItem;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.ui.animation.ProgramCardSize;
import app.ui.animation.SingleCardSize;
import app.viewbinding.MeditationsCatalogBinding;

import catalog.CatalogAdapter;
import catalog.GridSpacingDecoration;
import catalog.SingleCardDelegate;
import catalog.CatalogSpanSizeLookup;


import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MeditationsCatalogFragment extends BasePresenter<ViewBinding> {
    /**
     * The router that receives back, impression and selection events; it is typed as the listener
     * interface but set from the router in the constructor.
     */
    public final CatalogFragmentListener listener;
    /**
     * One item listener is created per fragment and shared by the adapter and the single card
     * delegate.
     */
    public final CatalogItemListener itemListener;

    public interface CatalogFragmentListener {
        void onBack();

        void onItemOpened(ContentItem contentItem);

        void onItemSelected(ContentItem contentItem);
    }

    public MeditationsCatalogFragment(MeditationsCatalogRouter catalogFragmentListener, AppViewAccessor viewAccessor) {
        super(viewAccessor, MeditationsCatalogBinder.instance);
        Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
        this.listener = catalogFragmentListener;
        this.itemListener = new CatalogItemListener(this);
    }

    @Override
    public final void onBind(ViewBinding viewBinding) {
        MeditationsCatalogBinding dMicroQuestionRenderBinding = (MeditationsCatalogBinding) viewBinding;
        Intrinsics.checkNotNullParameter(dMicroQuestionRenderBinding, "viewBinding");
        Activity activity = viewAccessor.getActivity();
        SingleCardSize singleCardSize = new SingleCardSize(activity);
        dMicroQuestionRenderBinding.toolbar.setNavigationOnClickListener(v -> this.listener.onBack());
        RecyclerView recyclerView = dMicroQuestionRenderBinding.recycler;
        Activity activity2 = viewAccessor.getActivity();
        ProgramCardSize programCardSize = new ProgramCardSize(activity2);
        CatalogItemListener catalogItemListener = this.itemListener;
        // SEPARATE is passed as the adapter's singles mode, and the same single card size object
        // goes both to the adapter and to the single card delegate.
        CatalogAdapter.SinglesMode singlesMode = CatalogAdapter.SinglesMode.SEPARATE;
        SingleCardDelegate singleCardDelegate = new SingleCardDelegate(singleCardSize, catalogItemListener);
        recyclerView.setAdapter(new CatalogAdapter(programCardSize, singleCardSize, catalogItemListener, singlesMode, singleCardDelegate));
        RecyclerView recycler = dMicroQuestionRenderBinding.recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "viewBinding.recycler");
        recycler.getContext();
        // Two spans per row; CatalogSpanSizeLookup, given the recycler, decides for each position
        // how many of the two spans an item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recycler.getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new CatalogSpanSizeLookup(recycler));
        recycler.setLayoutManager(gridLayoutManager);
        recycler.addItemDecoration(new GridSpacingDecoration(recycler));
    }
}
