/*
 * One click listener class serves two buttons of RecipeFragment, chosen by the action code. Code 0
 * forwards to the fragment listener's onBackClicked, and any other code goes to onCompleteClicked.
 */
package app.recipe;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeActionClickListener implements View.OnClickListener {
    public final int action;
    public final RecipeFragment owner;

    public RecipeActionClickListener(RecipeFragment recipeFragment, int i) {
        this.action = i;
        this.owner = recipeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                RecipeFragment recipeFragment = owner;
                Intrinsics.checkNotNullParameter(recipeFragment, "this$0");
                recipeFragment.listener.onBackClicked();
                return;
            // Any non-zero action counts as complete, not just 1; RecipeFragment passes 1 for the
            // complete button.
            default:
                RecipeFragment recipeFragment2 = owner;
                Intrinsics.checkNotNullParameter(recipeFragment2, "this$0");
                recipeFragment2.listener.onCompleteClicked();
                return;
        }
    }
}
