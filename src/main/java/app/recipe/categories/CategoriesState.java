package app.recipe.categories;

/**
 * The recipe-categories screen's state as its state actions change it (AssignTextLambda,
 * ClearSearchLambda, ClearTextLambda): the id of the category the user opened, or null when none is
 * open. The stored model is the screen's RecipeCategoryHolder, whose name holds that id.
 */
public interface CategoriesState {
    String getName();

    void setName(String name);

    default void setSearchText(String text) {
        setName(text);
    }
}
