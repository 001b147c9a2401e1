/*
 * Replaces the tips shown in the category screen's RecyclerView with the categories of a
 * CompletedSequence; TipsCoordinator.refreshTips queues it as a binding action on TipsScreen.
 */
package app.tips.category;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.state.CompletedSequence;
import app.viewbinding.CategoryTipsBinding;

import java.util.ArrayList;
import java.util.List;

public final class TipsListUpdater extends Lambda implements Function1 {
    public final CompletedSequence tipsSource;

    public TipsListUpdater(final CompletedSequence tipsSource) {
        super(1);
        this.tipsSource = tipsSource;
    }

    @Override
    public Object invoke(final Object o) {
        final CategoryTipsBinding binding = (CategoryTipsBinding)o;
        Intrinsics.checkNotNullParameter(binding, "it");
        final RecyclerView.Adapter adapter = binding.recycler.getAdapter();
        // With no adapter or an adapter of another type, nothing changes and Unit is still
        // returned.
        final TipsAdapter tipsAdapter = (TipsAdapter)((adapter instanceof TipsAdapter) ? adapter : null);
        if (tipsAdapter != null) {
            // The list's items must be TipUiModel, since onBindViewHolder reads them as that type.
            final List tips = tipsSource.categories;
            Intrinsics.checkNotNullParameter(tips, "tips");
            final ArrayList tips2 = tipsAdapter.tips;
            tips2.clear();
            tips2.addAll(tips);
            tipsAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
