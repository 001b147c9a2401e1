package ui.category;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The category card's click listener: case 3 of the R8-merged app/music/catalog/ContentClickListener
 * (only CategoryAdapter made kind 3, with itself and the card's category; the case named them
 * items.ItemAdapter, items.ItemModel and onItemClick, which the tree does not hold), moved here so
 * that the adapter does not wait on the dozen other screens that listener casts to.
 */
public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final Category category;

    public CategoryItemClickListener(CategoryAdapter adapter, Category category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.adapter;
        Category element = this.category;
        // Only the adapter is null-checked here; the item is passed on even when it is null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.listener.onCategoryClick(element);
    }
}
