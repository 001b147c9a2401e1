/*
 * Holds a typed, titled list of entries. ContentMapper.mapSections builds it with type 0 and one
 * section-to-cards pair per section.
 */
package app.music.catalog;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

public final class ContentSectionModel {
    public final int type;

    public final String title;

    public final List<Pair<ContentSection, Optional<?>>> items;

    public ContentSectionModel(int type, @Nullable String title,
                               @NonNull ArrayList<Pair<ContentSection, Optional<?>>> items) {
        this.type = type;
        this.title = title;
        // The list is stored as given, not copied, so later changes made by the caller show
        // through.
        this.items = items;
    }

    /** The recipe list's form (app/recipe/list): its rows are the category's recipes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ContentSectionModel(int type, @Nullable String title, @NonNull List<?> items) {
        this.type = type;
        this.title = title;
        // The raw cast stores a list of any element type under the pair-typed field without
        // checking its elements.
        this.items = (List) items;
    }
}
