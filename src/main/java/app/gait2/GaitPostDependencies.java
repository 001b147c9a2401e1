/*
 * Bundles the string resolver with a WorkoutFormatter built on the same resolver, and keeps one
 * shared date formatter.
 */
package app.gait2;

import app.content.ContentStringResolver;
import app.content.StringResolver;
import app.gait.WorkoutFormatter;
import java.time.format.DateTimeFormatter;

public final class GaitPostDependencies {
   @Deprecated
   public static final DateTimeFormatter DATE_FORMATTER;
   public final WorkoutFormatter calculator;
   public final StringResolver repository;

   static {
      // Formats the day as two digits, the month as its full name and the year as four digits, in
      // the default locale.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy");
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatter, "ofPattern(Constants.DATE_PATTERN)");
      DATE_FORMATTER = formatter;
   }

   public GaitPostDependencies(ContentStringResolver resolver) {
      this.repository = resolver;
      this.calculator = new WorkoutFormatter(resolver);
   }
}
