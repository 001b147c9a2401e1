/*
 * Kotlin one-argument function holding a star and its rating bar: whatever number it is invoked
 * with, it sets the bar's enabled flag back to true only when that star's weight is 5.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view.rta;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MaxRatingReenabler extends Lambda implements Function1 {
  public final RtaStar star;
  public final RtaRatingBar bar;

  public MaxRatingReenabler(RtaStar star, RtaRatingBar bar) {
    super(1);
    this.star = star;
    this.bar = bar;
  }

  @Override
  public final Object invoke(Object value) {
    ((Number) value).intValue();
    // The top star turns rating back on
    if (this.star.getWeight() == 5) {
      this.bar.enabled = true;
    }
    return Unit.INSTANCE;
  }
}
