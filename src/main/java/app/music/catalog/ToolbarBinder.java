/*
 * Binding action queued by CatalogPresenter.showState. It writes a ContentSectionModel into the
 * catalog screen by setting the toolbar title, hiding the touch interceptor view and refilling the
 * list adapter. Each section in the model becomes two list rows, a title row followed by a singles
 * row, and both rows share that section's Optional content.
 */
package app.music.catalog;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.CatalogBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Optional;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

public final class ToolbarBinder extends Lambda implements Function1 {
    public final ContentSectionModel state;
    public ToolbarBinder(ContentSectionModel state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        CatalogBinding binding = (CatalogBinding)p;
        Intrinsics.checkNotNullParameter(binding, "it");
        ContentSectionModel state = this.state;
        Toolbar toolbar = binding.toolbar;
        String title;
        switch (state.type) {
            case 0: {
                title = state.title;
                break;
            }
            default: {
                title = state.title;
                break;
            }
        }
        toolbar.setTitle(title);
        // 0x8 is View.GONE, so the touch interceptor view is hidden and takes no layout space once
        // a state is applied.
        binding.touchInterceptorView.setVisibility(0x8);
        RecyclerView.Adapter adapter = binding.recycler.getAdapter();
        SectionedMusicCatalogAdapter adapter2;
        // If the recycler has no adapter yet, or an adapter of another type, the list is left
        // unchanged. CatalogFragment.onBind installs the expected adapter.
        if (adapter instanceof SectionedMusicCatalogAdapter) {
            adapter2 = (SectionedMusicCatalogAdapter)adapter;
        } else {
            adapter2 = (SectionedMusicCatalogAdapter)null;
        }
        if (adapter2 != null) {
            Iterable items = state.items;
            Intrinsics.checkNotNullParameter(items, "content");
            // The rows are rebuilt from scratch, so a model with 3 sections leaves the adapter
            // with 6 items.
            adapter2.items.clear();
            for (Pair pair : (Iterable<Pair>) items) {
                ContentSection contentSection = (ContentSection)pair.getFirst();
                Optional optional = (Optional)pair.getSecond();
                adapter2.items.add(new SectionedMusicCatalogAdapter.ActiveTitleItem(contentSection, optional));
                adapter2.items.add(new SectionedMusicCatalogAdapter.SinglesItem(optional));
            }
            // A full refresh is signalled because every row may have been replaced.
            adapter2.notifyDataSetChanged();
        }
        return (Unit)Unit.INSTANCE;
    }
}
