package verv.health.fitness.workout.weight.loss.common.ui.view.rta;

import core.UnitValue;

import functions.SingleArgFunction;

import runtime.LambdaBase;

public final class MaxRatingReenabler extends LambdaBase implements SingleArgFunction {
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
    return UnitValue.INSTANCE;
  }
}
