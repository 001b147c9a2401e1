/*
 * View side of the language screen. It builds its binding through LanguageToolbarBindingFactory
 * and, once the view exists, routes the toolbar's navigation click to onBack. It also installs an
 * empty vertical LanguagesAdapter on the recycler. Rows arrive later through
 * SubmitLanguagesLambda, which relies on this adapter already being in place. Row clicks and back
 * presses go to the LanguagesPresenterBridge held as presenter.
 */
package settings.language;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentClickListener;


import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BindingAdapter;

import verv.health.fitness.workout.weight.loss.R;

import viewbinding.LanguageBinding;
import viewbinding.LanguageItemBinding;

public final class LanguagesFragment extends BasePresenter<androidx.viewbinding.ViewBinding> {
    public final LanguageScreenCallbacks presenter;

    /**
     * Inner adapter, so each row's click listener can capture the outer fragment.
     */
    public final class LanguagesAdapter extends BindingAdapter {
        @Override
        public final void bindItem(androidx.viewbinding.ViewBinding itemBinding, Object obj, int i) {
            LanguageItemBinding binding = (LanguageItemBinding) itemBinding;
            LanguageItem dataItem = (LanguageItem) obj;
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(dataItem, "dataItem");
            // Row clicks are handed to ContentClickListener together with this fragment and the
            // row's LanguageItem. The listener is rebound on every bind, so a recycled row never
            // keeps a previous item.
            binding.root.setOnClickListener(new ContentClickListener(19, LanguagesFragment.this, dataItem));
            binding.language.setText(dataItem.displayedValue);
            // The check icon is VISIBLE only for the selected item and GONE otherwise, so
            // unselected rows leave no empty space for it.
            binding.selected.setVisibility(dataItem.selected ? 0 : 8);
        }

        @Override
        public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, RecyclerView parentView) {
            Intrinsics.checkNotNullParameter(parentView, "parentView");
            // The row layout is inflated without attaching it, leaving the RecyclerView to add it.
            // Both the text and the icon are required: a missing one throws with the resource name
            // of the first view that is absent.
            View inflate = inflater.inflate(R.layout.language_item, parentView, false);
            int i = R.id.language;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.language);
            if (textView != null) {
                i = R.id.selected;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selected);
                if (imageView != null) {
                    return new LanguageItemBinding((ConstraintLayout) inflate, textView, imageView);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    public interface LanguageScreenCallbacks {
        void onBack();

        void onLanguageSelected(String str);
    }

    public LanguagesFragment(LanguagesPresenterBridge languagesPresenterBridge, AppViewAccessor appViewAccessor) {
        super(appViewAccessor, LanguageToolbarBindingFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
        this.presenter = languagesPresenterBridge;
    }

    @Override
    public final void onViewCreated(androidx.viewbinding.ViewBinding binding) {
        LanguageBinding viewBinding = (LanguageBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // Toolbar navigation skips the interactor and goes straight to the bridge's onBack.
        viewBinding.toolbar.setNavigationOnClickListener(v -> this.presenter.onBack());
        RecyclerView recycler = viewBinding.recycler;
        recycler.getContext();
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        // A new, empty adapter is installed for each created view, so submitted items apply to the
        // current view only.
        viewBinding.recycler.setAdapter(new LanguagesAdapter());
    }
}
