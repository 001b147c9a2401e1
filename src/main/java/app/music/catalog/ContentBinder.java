/*
 * Applies a loaded section to the catalog screen binding: it sets the toolbar title, hides the
 * touch interceptor and hands the section's mapper to the recycler's adapter.
 */
package app.music.catalog;

import androidx.recyclerview.widget.RecyclerView;

import bindings.MusicCatalogBinding;
import catalog.CatalogAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sections.SectionResult;

public final class ContentBinder extends Lambda<Unit> implements Function1<MusicCatalogBinding, Unit> {
    public final SectionResult content;

    public ContentBinder(SectionResult content) {
        super(1);
        this.content = content;
    }

    @Override
    public Unit invoke(MusicCatalogBinding binding) {
        binding.toolbar.setTitle((String) content.title);
        // 8 is View.GONE, so the interceptor view is taken out of the layout once content is
        // bound.
        binding.touchInterceptorView.setVisibility(8);
        RecyclerView.Adapter adapter = binding.recycler.getAdapter();
        // If no adapter is set, or the adapter is not a CatalogAdapter, the title and visibility
        // still change but no content is applied.
        CatalogAdapter catalog = adapter instanceof CatalogAdapter ? (CatalogAdapter) adapter : null;
        if (catalog != null) {
            catalog.setContent((ContentMapper) content.mapper);
        }
        return Unit.INSTANCE;
    }
}
