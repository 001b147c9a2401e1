/*
 * Sets up the recipe list screen once its RecipeListBinding exists and forwards toolbar navigation
 * and recipe clicks to a Listener. onViewCreated installs an empty RecipeListAdapter whose items
 * RecipeContentBinder fills later.
 */
package app.recipe.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.viewbinding.RecipeListBinding;


import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeListDelegate extends BasePresenter<ViewBinding> {
    public final Listener listener;

    public interface Listener {
        void onNavigationClick();

        void onRecipeSelected(String str);
    }

    public RecipeListDelegate(RecipeListPresentationBinder recipeListPresentationBinder,
            AppViewAccessor appViewAccessor) {
        super(appViewAccessor, RecipeListLayoutInflater.INSTANCE);
        this.listener = recipeListPresentationBinder;
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding) {
        RecipeListBinding recipeListBinding = (RecipeListBinding) viewBinding;
        Intrinsics.checkNotNullParameter(recipeListBinding, "viewBinding");
        recipeListBinding.toolbar.setNavigationOnClickListener(v -> this.listener.onNavigationClick());
        RecyclerView recyclerView = recipeListBinding.recycler;
        recyclerView.getContext();
        // Orientation 1 is vertical, and false keeps the normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        RecipeItemClickForwarder recipeItemClickForwarder = new RecipeItemClickForwarder(this);
        // The adapter is created when the view is created, so RecipeContentBinder finds a
        // RecipeListAdapter to update; content bound before this point would skip the list.
        recyclerView.setAdapter(new RecipeListAdapter(recipeItemClickForwarder));
    }
}
