package app.recipe.categories;

/**
 * The recipe-categories screen's stored state: the name of the category chosen (kept in Realm as
 * fitness.model.NamedItem).
 */
public interface RecipeCategoryHolder {
    String getName();

    void setName(String name);
}
