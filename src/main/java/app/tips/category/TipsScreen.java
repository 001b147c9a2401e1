/*
 * Presenter for the tips category view, built as a CategoryTipsBinding through
 * CategoryTipsInflater. Once the view exists it wires the toolbar's navigation click and gives the
 * RecyclerView an empty TipsAdapter, whose row clicks reach listener, the TipsCoordinator, through
 * TipClickRelay.
 */
package app.tips.category;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.SwitchClickListener;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import app.viewbinding.CategoryTipsBinding;

public final class TipsScreen extends BasePresenter<ViewBinding> {
    public final TipsScreenListener listener;

    public TipsScreen(final TipsCoordinator listener, final AppViewAccessor appViewAccessor) {
        super(appViewAccessor, CategoryTipsInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
        this.listener = listener;
    }

    @Override
    public final void onViewCreated(final ViewBinding binding) {
        final CategoryTipsBinding viewBinding = (CategoryTipsBinding)binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // The navigation click goes to a SwitchClickListener holding this screen.
        viewBinding.toolbar.setNavigationOnClickListener(new SwitchClickListener(28, this));
        final RecyclerView recyclerView = viewBinding.recycler;
        recyclerView.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        final TipClickRelay tipClickRelay = new TipClickRelay(this);
        // The adapter starts empty; TipsListUpdater fills it later.
        recyclerView.setAdapter(new TipsAdapter(tipClickRelay));
    }

    public interface  TipsScreenListener {
        void onBack();

        void onTipClick(final TipUiModel p0);
    }
}
