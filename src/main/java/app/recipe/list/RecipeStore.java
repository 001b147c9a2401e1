/*
 * Keeps a selected content id; ReplaceIdAction sets it and ResetAction passes null.
 */
package app.recipe.list;

public interface RecipeStore {
    void select(String contentId);

    String selected();
}
