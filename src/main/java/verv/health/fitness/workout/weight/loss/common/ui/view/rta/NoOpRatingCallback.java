/*
 * Single shared one-argument Kotlin function that unboxes its argument as a Number, discards it
 * and returns Unit; an argument that is not a Number throws ClassCastException.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view.rta;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Rating callback that ignores the rating
public final class NoOpRatingCallback extends Lambda implements Function1 {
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
    return Unit.INSTANCE;
  }
}
