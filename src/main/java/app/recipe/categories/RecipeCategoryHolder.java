package app.recipe.categories;

/**
 * The recipe-categories screen's stored state: the name of the category chosen (kept in Realm as
 * fitness.model.NamedItem). The screen's state actions change it as its CategoriesState.
 */
public interface RecipeCategoryHolder extends CategoriesState {
    String getName();

    void setName(String name);
}
