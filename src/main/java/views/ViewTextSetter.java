package views;

import app.content.free.ContentType;
import app.model2.FitnessDetailsHost;
import gait.model.WorkoutCategory;
import verv.health.fitness.workout.weight.loss.ads.data.Spot;

/**
 * The walking practice's config (PracticeViewModelVariant 1; R8 merged it with foreign code into
 * app/support/ViewTextSetter.kt's WalkingSpotDefaults, which stays out).
 */
public final class ViewTextSetter implements FitnessDetailsHost {
    public static final ViewTextSetter config = new ViewTextSetter();

    @Override
    public String getTitle() {
        return Spot.WALKING_LOCKED.getId();
    }

    @Override
    public ContentType getDetails() {
        return ContentType.WALKING;
    }

    @Override
    public WorkoutCategory getMedia() {
        return WorkoutCategory.WALKING;
    }
}
