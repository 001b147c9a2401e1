/*
 * Holds the data for the post-workout screen: title, image, an optional subtitle, the overall
 * summary, the per-phase summaries, a route flag, intensity, workout number and unit system. Only
 * title and image are checked for null, and phases keeps the list that was passed in.
 */
package app.gait2;

import app.units.UnitSystem;
import java.util.ArrayList;
import java.util.List;

public final class GaitPostModel {
   public final String title;
   public final String image;
   public final String subtitle;
   /**
    * Drawn on the map when no phase summary is chosen.
    */
   public final SummaryItem summary;
   public final List<SummaryItem> phases;
   public final boolean hasRoute;
   public final int intensity;
   public final int workoutNumber;
   public final UnitSystem unitSystem;

   public GaitPostModel(String title, String image, String subtitle, SummaryItem summary, ArrayList phases, boolean hasRoute, int intensity, int workoutNumber, UnitSystem unitSystem) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
      this.title = title;
      this.image = image;
      this.subtitle = subtitle;
      this.summary = summary;
      this.phases = phases;
      this.hasRoute = hasRoute;
      this.intensity = intensity;
      this.workoutNumber = workoutNumber;
      this.unitSystem = unitSystem;
   }
}
