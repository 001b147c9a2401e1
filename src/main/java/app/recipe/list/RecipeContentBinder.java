/*
 * Applies a ContentSectionModel to a RecipeListBinding: the toolbar shows the section title and
 * the list adapter's items are replaced by the section's items.
 * RecipeListPresentationBinder.showContent hands it to addBindingAction, so it works on the
 * binding that RecipeListDelegate prepared in onViewCreated.
 */
package app.recipe.list;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentSectionModel;
import app.viewbinding.RecipeListBinding;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecipeContentBinder extends Lambda implements Function1 {
    public final ContentSectionModel content;

    public RecipeContentBinder(ContentSectionModel content) {
        super(1);
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        RecipeListBinding recipeListBinding = (RecipeListBinding) obj;
        RecipeListAdapter recipeListAdapter;
        Intrinsics.checkNotNullParameter(recipeListBinding, "it");
        ContentSectionModel content = this.content;
        Toolbar toolbar = recipeListBinding.toolbar;
        String title;
        switch (content.type) {
            case 0:
                title = content.title;
                break;
            default:
                title = content.title;
                break;
        }
        toolbar.setTitle(title);
        RecyclerView.Adapter adapter = recipeListBinding.recycler.getAdapter();
        // When the recycler holds no RecipeListAdapter, such as a null adapter, the items are
        // skipped and only the title changes.
        if (adapter instanceof RecipeListAdapter) {
            recipeListAdapter = (RecipeListAdapter) adapter;
        } else {
            recipeListAdapter = null;
        }
        if (recipeListAdapter != null) {
            List recipes = content.items;
            // A null items list throws here, before the adapter is cleared, so the old rows stay.
            Intrinsics.checkNotNullParameter(recipes, "recipes");
            ArrayList arrayList = recipeListAdapter.items;
            // Clear followed by addAll replaces the whole list, and notifyDataSetChanged redraws
            // every row because no finer change set is computed.
            arrayList.clear();
            arrayList.addAll(recipes);
            recipeListAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
