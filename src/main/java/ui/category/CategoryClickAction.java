package ui.category;

import functions.NoArgFunction;

import runtime.ArityLambda;

import units.UnitValue;

/**
 * Forwards to the adapter's listener as onCategoryClick for the captured category.
 */
public final class CategoryClickAction
extends ArityLambda
implements NoArgFunction {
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
        return UnitValue.INSTANCE;
    }
}
