package app.state;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The recipe categories a category screen shows, in their order (built by the categories' update
 * in app/recipe/categories/UpdateDataCoroutine.kt, shown by ApplyCategoriesLambda). The first
 * argument is the kind of list the update passes (1); nothing reads it.
 */
public final class CompletedSequence {
    public final int kind;
    public final List categories;

    public CompletedSequence(int kind, List categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.kind = kind;
        this.categories = categories;
    }
}
