/*
 * Immutable result of ProfileItemFactory.createLogItem. It holds an icon resource, value and title
 * texts, a category name, the category itself, and a float that the factory fills with the
 * summary's total calories.
 */
package app.profile;

import gait.model.WorkoutCategory;

public final class ProfileLogSummary
{
  public final int iconRes;
  public final String descriptionValue;
  public final String descriptionTitle;
  public final String activityName;
  public final WorkoutCategory activityType;
  public final float intensity;

  public ProfileLogSummary(int i, String descriptionValue, String descriptionTitle, String name, WorkoutCategory workoutCategory, float f)
  {
    this.iconRes = i;
    this.descriptionValue = descriptionValue;
    this.descriptionTitle = descriptionTitle;
    this.activityName = name;
    this.activityType = workoutCategory;
    this.intensity = f;
  }
}
