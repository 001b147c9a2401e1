package verv.health.fitness.workout.weight.loss.common.ui.view.rta;

import core.UnitValue;

import functions.SingleArgFunction;

import runtime.LambdaBase;

// Rating callback that ignores the rating
public final class NoOpRatingCallback extends LambdaBase implements SingleArgFunction {
  public static final NoOpRatingCallback INSTANCE;

  static {
    INSTANCE = new NoOpRatingCallback();
  }

  public NoOpRatingCallback() {
    super(1);
  }

  @Override
  public final Object invoke(Object value) {
    ((Number) value).intValue();
    return UnitValue.INSTANCE;
  }
}
