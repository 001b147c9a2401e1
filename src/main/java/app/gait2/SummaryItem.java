/*
 * Holds the display strings for one workout or phase: distance, distance units, duration, pace and
 * calories. It also holds an interval and the route, stored as a list of segments where each
 * segment is a list of points. distanceUnits, pace and calories must be non-null; distance and
 * duration are not checked.
 */
package app.gait2;

import java.util.List;


public final class SummaryItem {
   public final String distance;
   public final String distanceUnits;
   public final String duration;
   public final String pace;
   public final String calories;
   public final int interval;
   public final List<List<LatLngModel>> route;

   public SummaryItem(String distance, String distanceUnits, String duration, String pace, String calories, int interval, List route) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceUnits, "distanceUnits");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pace, "pace");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calories, "calories");
      // The interval must not be 0 (none) before any field is set.
      if (interval == 0) throw new NullPointerException("interval");
      this.distance = distance;
      this.distanceUnits = distanceUnits;
      this.duration = duration;
      this.pace = pace;
      this.calories = calories;
      this.interval = interval;
      this.route = route;
   }
}
