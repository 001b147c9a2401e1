/*
 * Declares what a content screen exposes: the section it shows, the record it describes, and a way
 * to display one selected item.
 */
package app.music.catalog;

import androidx.annotation.NonNull;

import app.content.model.ContentRecord;
import app.content.free.ContentDescription;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

public interface ContentContract {
    void setSection(@NonNull ContentSection section);

    void showItem(ContentDescription item);

    ContentSection getSection();

    ContentRecord getDescription();
}
