/*
 * Sets up the music catalog screen once its binding exists. The toolbar's navigation button calls
 * the listener's onBack, and the recycler gets a CatalogAdapter laid out as a two-column grid.
 * Item events from the adapter reach the listener through CatalogItemListenerAdapter, which reads
 * this fragment's listener field, so the constructor assigns listener before creating that
 * wrapper.
 */
package app.music.catalog;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.MusicCatalogBinding;
import app.ui.animation.ProgramCardSize;
import app.ui.animation.SingleCardSize;
import catalog.CatalogAdapter;
import catalog.CatalogSpanSizeLookup;
import catalog.GridSpacingDecoration;
import catalog.SingleCardDelegate;
import app.content.free.ContentItem;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;

public final class MusicCatalogFragment extends BasePresenter<MusicCatalogBinding> {

    /**
     * The MusicCatalogPresenter passed in, used here through its FragmentListener methods.
     */
    public final FragmentListener listener;
    public final CatalogItemListenerAdapter itemListener;

    public interface FragmentListener {

        void onItemSave(@NonNull ContentItem contentItem);

        void onItemPlay(@NonNull ContentItem contentItem);

        void onBack();
    }

    public MusicCatalogFragment(@NonNull MusicCatalogPresenter listener,
                                @NonNull AppViewAccessor viewAccessor) {
        super(viewAccessor, MusicCatalogInflater.INSTANCE);
        this.listener = listener;
        itemListener = new CatalogItemListenerAdapter(this);

    }

    @Override
    public void onViewCreated(@NonNull MusicCatalogBinding viewBinding) {
        viewBinding.toolbar.setNavigationOnClickListener(unused -> listener.onBack());

        final ProgramCardSize packSize = new ProgramCardSize(viewAccessor.getActivity());
        // One item listener serves both the adapter and the single-card delegate, and each
        // card-size object is a new instance built from the current activity.
        CatalogAdapter adapter = new CatalogAdapter(
                packSize,
                new SingleCardSize(viewAccessor.getActivity()),
                itemListener, CatalogAdapter.SinglesMode.SEPARATE,
                new SingleCardDelegate(new SingleCardSize(viewAccessor.getActivity()), itemListener)
        );

        viewBinding.recycler.setAdapter(adapter);


        RecyclerView view = viewBinding.recycler;
        view.getContext();
        // Two spans per row; CatalogSpanSizeLookup decides how many spans each item takes.
        GridLayoutManager manager = new GridLayoutManager(view.getContext(), 2);
        manager.setSpanSizeLookup(new CatalogSpanSizeLookup(view));
        view.setLayoutManager(manager);

        view.addItemDecoration(new GridSpacingDecoration(view));
    }
}
