package ui.category;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Forwards to the adapter's listener as onCategoryClick for the captured category.
 */
public final class CategoryClickAction
extends Lambda
implements Function0 {
    public final CategoryAdapter adapter;
    public final Category category;

    public CategoryClickAction(CategoryAdapter categoryAdapter, Category category) {
        super(0);
        this.adapter = categoryAdapter;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        this.adapter.listener.onCategoryClick(this.category);
        return Unit.INSTANCE;
    }
}
