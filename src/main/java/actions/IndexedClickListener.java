package actions;

import android.view.View;

import app.recipe.categories.RecipeCategoryAdapter;
import app.recipe.categories.RecipeCategoryItem;

import app.tip.interactor.TipViewController;

import logs.LogsScreenPresenter;

/**
 * A click listener the minifier merged from several screens' listeners (the index picks the
 * screen; the tree does not hold the class). The cases written here, as their callers use them:
 * 11, the browse button of an empty logs list, which the logs router takes as its way back to the
 * content (LogsPresenter2.onBack); 12, a tap on a recipe category card (RecipeCategoryAdapter),
 * which opens that category; 29, the up button of a tip page (TipViewController), which closes it.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;
    public final Object item;

    public IndexedClickListener(final int index, final Object target) {
        this(index, target, null);
    }

    public IndexedClickListener(final int index, final Object target, final Object item) {
        this.index = index;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(final View view) {
        if(index == 11)
            ((LogsScreenPresenter) target).listener.onBack();
        else if (index == 12)
            ((RecipeCategoryAdapter) target).listener.onCategoryOpen((RecipeCategoryItem) item);
        else if (index == 29)
            ((TipViewController) target).listener.onUpClicked();
    }
}
