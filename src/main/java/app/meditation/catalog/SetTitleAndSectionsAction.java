/*
 * Binding action that applies a section pair to the catalog screen: the first element becomes the
 * toolbar title and the second, a ContentMapper, becomes the adapter's content.
 */
package app.meditation.catalog;

import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentMapper;
import kotlin.Pair;
import app.viewbinding.MeditationsCatalogBinding;

import catalog.CatalogAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetTitleAndSectionsAction extends Lambda implements Function1 {
    public final Pair section;

    public SetTitleAndSectionsAction(Pair section) {
        super(1);
        this.section = section;
    }

    @Override
    public final Object invoke(Object obj) {
        MeditationsCatalogBinding dMicroQuestionRenderBinding = (MeditationsCatalogBinding) obj;
        Intrinsics.checkNotNullParameter(dMicroQuestionRenderBinding, "it");
        Pair section = this.section;
        // The casts assume the pair holds a String and a ContentMapper, as the presenter builds
        // it; any other type throws ClassCastException.
        dMicroQuestionRenderBinding.toolbar.setTitle((String) section.getFirst());
        RecyclerView recyclerView = dMicroQuestionRenderBinding.recycler;
        // If the recycler has no adapter, or its adapter is not a CatalogAdapter, only the title
        // is set and the content is dropped without error.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        CatalogAdapter catalogAdapter = null;
        if (adapter instanceof CatalogAdapter) {
            catalogAdapter = (CatalogAdapter) adapter;
        }
        if (catalogAdapter != null) {
            catalogAdapter.setContent((ContentMapper) section.getSecond());
        }
        return Unit.INSTANCE;
    }
}
