/*
 * Base catalog fragment that wires a VideoPracticeCatalogBinding on bind: toolbar navigation, a
 * CatalogAdapter built from a card size and card delegate supplied by the subclass, and a
 * two-column grid. Adapter events go through a CatalogItemListener to the Callbacks given at
 * construction. Subclasses choose only the card size and the delegate.
 */
package catalog.browse;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bindings.VideoPracticeCatalogBinding;
import app.ui.animation.CardSize;
import app.ui.animation.ProgramCardSize;
import catalog.CardDelegate;
import catalog.CatalogAdapter;
import catalog.CatalogSpanSizeLookup;
import catalog.GridSpacingDecoration;
import app.content.free.ContentItem;
import kotlin.jvm.internal.Intrinsics;
import listeners.NavigationClickListener;
import app.mvp.BasePresenter;
import app.mvp.ScreenHost;

public abstract class CatalogFragmentBase extends BasePresenter<ViewBinding> {

    /**
     * Receives item-shown, item-action and navigate-up events; BrowseController implements it.
     */
    public final Callbacks callbacks;
    public final CatalogItemListener itemListener;
    public final CatalogAdapter.SinglesMode singlesMode;

    public CatalogFragmentBase(CatalogAdapter.SinglesMode mode,
                               Callbacks callbacks,
                               ScreenHost viewAccessor) {
        super(viewAccessor, CatalogBindingFactory.INSTANCE);

        Intrinsics.checkNotNullParameter(mode,"singlesMode");
        Intrinsics.checkNotNullParameter(viewAccessor,"viewAccessor");

        this.callbacks = callbacks;
        this.singlesMode = mode;
        this.itemListener = new CatalogItemListener(this);
    }

    public abstract CardSize createCardSize();

    public abstract CardDelegate createAdapterDelegate(CardSize size, CatalogItemListener listener);

    @Override
    public final void onBind(ViewBinding b) {
        VideoPracticeCatalogBinding binding = (VideoPracticeCatalogBinding) b;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");

        NavigationClickListener listener = new NavigationClickListener(7, this);

        binding.toolbar.setNavigationOnClickListener(listener);
        // createCardSize runs before createAdapterDelegate, so the adapter and its delegate share
        // one size object; a separate ProgramCardSize is built from the host activity and passed
        // alongside it.
        CardSize size = this.createCardSize();

        RecyclerView recycler = binding.recycler;
        Activity act = viewAccessor.getActivity();
        ProgramCardSize s = new ProgramCardSize(act);
        CatalogItemListener l = itemListener;
        CatalogAdapter.SinglesMode mode = singlesMode;
        CardDelegate cardDelegate = createAdapterDelegate(size, l);

        recycler.setAdapter(new CatalogAdapter(s,size,l, mode, cardDelegate));
        RecyclerView recycler2 = binding.recycler;
        Intrinsics.checkNotNullExpressionValue(recycler2, "viewBinding.recycler");
        recycler2.getContext();

        // Two spans per row. CatalogSpanSizeLookup sets how many spans each position takes, and
        // GridSpacingDecoration adds spacing between cells.
        GridLayoutManager manager = new GridLayoutManager(recycler2.getContext(), 2);
        manager.setSpanSizeLookup(new CatalogSpanSizeLookup(recycler2));

        recycler2.setLayoutManager(manager);
        recycler2.addItemDecoration(new GridSpacingDecoration(recycler2));
    }

    /**
     * Implemented by BrowseController. CatalogItemListener forwards adapter events here and
     * reports program clicks as item actions.
     */
    public interface Callbacks {

        void onItemSelected(ContentItem item);

        void onNavigateUp();

        void onItemAction(ContentItem item);
    }
}
