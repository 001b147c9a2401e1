/*
 * Declares what a fitness-details host exposes: a title string, a ContentType and a
 * WorkoutCategory.
 */
package app.model2;

import app.content.free.ContentType;

import gait.model.WorkoutCategory;

public interface FitnessDetailsHost {
    public abstract String getTitle();

    abstract ContentType getDetails();

    abstract WorkoutCategory getMedia();
}
