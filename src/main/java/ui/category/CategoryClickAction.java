package ui.category;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Forwards to the adapter's listener as onCategoryHover for the captured category (the card's
 * visibility tracker runs it; the click goes through CategoryItemClickListener).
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
        this.adapter.listener.onCategoryHover(this.category);
        return Unit.INSTANCE;
    }
}
