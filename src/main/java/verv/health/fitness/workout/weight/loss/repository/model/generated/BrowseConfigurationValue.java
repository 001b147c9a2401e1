/*
 * Wraps a non-null list of category strings, storing and returning the same list reference it was
 * given.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseConfigurationValue {
    private final List<String> categories;

    public BrowseConfigurationValue(List<String> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
    }

    public final List<String> getCategories() {
        return this.categories;
    }
}
