/*
 * Binds the catalog screen. The base presenter inflates the layout through CatalogInflater. onBind
 * makes the toolbar's back button close the screen and installs a SectionedMusicCatalogAdapter on
 * the recycler, whose callbacks go through CatalogAdapterListener to the CatalogView. Later states
 * arrive as ToolbarBinder actions, which look for that adapter on the recycler, so without onBind
 * having run they skip the list update.
 */
package app.music.catalog;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.ui.animation.SingleCardSize;
import app.viewbinding.CatalogBinding;
import kotlin.jvm.internal.Intrinsics;
import util.MathUtils;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;
import app.content.free.ContentItem;

public final class CatalogFragment extends BasePresenter<androidx.viewbinding.ViewBinding> {
    /**
     * Receives the screen's user actions. The constructor takes a CatalogPresenter, which
     * implements CatalogView.
     */
    public final CatalogView listener;
    public final CatalogAdapterListener adapterListener;
    public CatalogFragment(CatalogPresenter listener, AppViewAccessor viewAccessor) {
        super(viewAccessor, CatalogInflater.instance);
        Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
        this.listener = listener;
        // Created once per fragment and given to each adapter that onBind builds.
        this.adapterListener = new CatalogAdapterListener(this);
    }

    @Override
    public final void onBind(androidx.viewbinding.ViewBinding viewBinding) {
        CatalogBinding binding = (CatalogBinding)viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        Toolbar toolbar = binding.toolbar;
        android.view.View.OnClickListener onClickListener = v -> this.listener.close();
        toolbar.setNavigationOnClickListener(onClickListener);
        Activity activity = this.viewAccessor.getActivity();
        // Card sizing is computed from the activity returned by the view accessor at bind time.
        SingleCardSize cardSize = new SingleCardSize(activity);
        CatalogAdapterListener listener = this.adapterListener;
        SectionedMusicCatalogAdapter adapter = new SectionedMusicCatalogAdapter(cardSize, listener);
        binding.recycler.setAdapter(adapter);
        RecyclerView recyclerView = binding.recycler;
        MathUtils.applyInsets(binding);
        // Orientation 1 is RecyclerView's vertical orientation, and false means items are not laid
        // out in reverse.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public interface CatalogView {
        void openContent(ContentItem contentItem);
        void openSection2(ContentSection contentSection);
        void showOptions(ContentItem contentItem);
        void close();
    }
}
