/*
 * A single shared FitnessDetailsHost for running. Its title is the RUNNING_LOCKED ad spot's id,
 * and its content type and workout category are both RUNNING.
 */
package defaults;

import app.content.free.ContentType;
import app.model2.FitnessDetailsHost;
import gait.model.WorkoutCategory;
import verv.health.fitness.workout.weight.loss.ads.data.Spot;

/** The running practice's config (the gait practice's default; PracticeViewModelVariant 0). */
public final class DefaultConfigs implements FitnessDetailsHost {
    /**
     * Holds no state, so this one instance serves every caller.
     */
    public static final DefaultConfigs config = new DefaultConfigs();

    @Override
    public String getTitle() {
        return Spot.RUNNING_LOCKED.getId();
    }

    @Override
    public ContentType getDetails() {
        return ContentType.RUNNING;
    }

    @Override
    public WorkoutCategory getMedia() {
        return WorkoutCategory.RUNNING;
    }
}
