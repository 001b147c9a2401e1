/*
 * Builds display data for the profile. The constructor creates a fixed list of community cards
 * once. createLogItem runs four switches on the category's ordinal to pick an icon, a value text,
 * a title text and a category name. It then packs these, together with the summary's calories,
 * into a ProfileLogSummary.
 */
package app.profile;

import app.content.ContentStringResolver;
import app.content.StringResolver;
import kotlin.NoWhenBranchMatchedException;
import app.gait.WorkoutFormatter;
import app.log.ProgressSummary;
import app.units.UnitSystem;
import kotlin.collections.CollectionsKt;
import gait.model.WorkoutCategory;

import java.util.List;

import verv.health.fitness.workout.weight.loss.R;

public final class ProfileItemFactory
{
  public final List<CommunityAdapter.CommunityItem> communityItems;
  public final StringResolver resources;

  public ProfileItemFactory(ContentStringResolver resolver)
  {
    this.resources = resolver;

    // Each card pairs an image string, resolved for a drawable resource, with the link opened on
    // click. The list order is the display order.
    CommunityAdapter.CommunityItem[] items = new CommunityAdapter.CommunityItem[]{
        new CommunityAdapter.CommunityItem(resolver.getPluralForm(R.drawable.bg_fb_community), "https://web.facebook.com/examplefitness"),
    new CommunityAdapter.CommunityItem(resolver.getPluralForm(R.drawable.bg_instargam_community), "https://instagram.com/examplefitness"), };
    communityItems = CollectionsKt.listOf(items);}


  public final ProfileLogSummary createLogItem(WorkoutCategory type, ProgressSummary summary, UnitSystem unitSystem)
  {
    int iconRes;
    // Only ordinals 0 to 3 are handled. Any other category throws NoWhenBranchMatchedException in
    // this first switch, before any text is built.
    switch(type.ordinal())
    {
      case 0:
        iconRes = R.drawable.ic_fitness_category;
        break;
      case 1:
        iconRes = R.drawable.ic_yoga_category;
        break;
      case 2:
        iconRes = R.drawable.ic_run_log;
        break;
      case 3:
        iconRes = R.drawable.ic_walk_log;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    String valueText;
    // Ordinals 0 and 1 show a count, and ordinals 2 and 3 show a distance. Example: totalStarted
    // 12 gives "12", while for ordinal 2 the summary's distance is rounded for the given unit
    // system.
    switch(type.ordinal())
    {
      case 0:
      case 1:
        valueText = String.valueOf(summary.totalStarted);
        break;
      case 2:
      case 3:
        new WorkoutFormatter(this.resources);
        valueText = WorkoutFormatter.roundDistance(summary.distance, unitSystem);
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

String titleText;
    {
      switch(type.ordinal())
      {
        case 0:
        case 1:
            // The plural form is chosen by the same count shown as the value, so counts of 1 and
            // 12 can select different title forms.
            titleText = this.resources.formatRange((int) R.plurals.workouts_log_title, summary.totalStarted);
            break;
        case 2:
        case 3:
          {
            WorkoutFormatter workoutFormatter2 = new WorkoutFormatter(this.resources);
            // For distance categories the title is the unit name for unitSystem, so the value and
            // title read together as a distance plus its unit.
            titleText = workoutFormatter2.getDistanceUnit(unitSystem);
            break;
          }
        default:
            throw new NoWhenBranchMatchedException();
      }
    }

    StringResolver res;
    int i;
    switch(type.ordinal())
    {
      case 0:
       res = this.resources;
        i = R.string.activity_type_fitness;
        break;
      case 1:
        res = this.resources;
        i = R.string.activity_type_yoga;
        break;
      case 2:
        res = this.resources;
        i = R.string.activity_type_running;
        break;
      case 3:
        res = this.resources;
        i = R.string.activity_type_walking;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    String string = res.getString(i);
    // The summary's total calories become the result's last field, intensity.
    float totalCalories = summary.totalCalories;
    ProfileLogSummary summary2 = new ProfileLogSummary(iconRes, valueText, titleText, string, type, totalCalories);
    return summary2;}
}
