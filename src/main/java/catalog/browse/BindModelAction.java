/*
 * Pushes a ScreenModel into the catalog screen's view binding by setting the toolbar title and
 * handing the content to the recycler's adapter.
 */
package catalog.browse;

import androidx.recyclerview.widget.RecyclerView;

import bindings.VideoPracticeCatalogBinding;
import catalog.CatalogAdapter;
import app.music.catalog.ContentMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import screens.ScreenModel;

public final class BindModelAction extends Lambda implements Function1 {
    public final ScreenModel model;
    public BindModelAction(ScreenModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Object invoke(Object o) {
        VideoPracticeCatalogBinding $this$updateBinding = (VideoPracticeCatalogBinding)o;
        Intrinsics.checkNotNullParameter($this$updateBinding, "it");
        $this$updateBinding.toolbar.setTitle((String)model.title);
        RecyclerView.Adapter adapter = $this$updateBinding.recycler.getAdapter();
        CatalogAdapter catalogAdapter;
        // The content is passed on only when the attached adapter is a CatalogAdapter; with no
        // adapter or another type, the content is skipped while the title is still set.
        if (adapter instanceof CatalogAdapter){
            catalogAdapter = (CatalogAdapter) adapter;
        } else catalogAdapter = null;
        if (catalogAdapter != null) {
            catalogAdapter.setContent((ContentMapper) model.content);
        }
        return Unit.INSTANCE;
    }
}
