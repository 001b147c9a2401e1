/*
 * Carries an immutable recipe-cooked analytics event: recipe id, servings, optional recipe name
 * and event source.
 */
package analytics2;

public final class RecipeCookedEvent {
    public final EventSource eventSource;
    public final String recipeId;
    public final String recipeName;
    public final int servings;

    /**
     * recipeId and eventSource throw on null; recipeName may be null and servings is stored
     * unchecked.
     */
    public RecipeCookedEvent(String recipeId, int servings, String recipeName, EventSource eventSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeId, "recipeId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        this.recipeId = recipeId;
        this.servings = servings;
        this.recipeName = recipeName;
        this.eventSource = eventSource;
    }
}
