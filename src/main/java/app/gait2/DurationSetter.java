/*
 * Function of one number that passes only positive values to the presenter's view as a duration
 * and then sets the presenter's isSaved flag.
 */
package app.gait2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DurationSetter extends Lambda implements Function1 {
  public final GaitPostPresenter owner;

  public DurationSetter(GaitPostPresenter gaitPostPresenter) {
    super(1);
    this.owner = gaitPostPresenter;
  }

  public final Object invoke(Object obj) {
    long longValue = ((Number) obj).longValue();
    // The check is strict, so a value of 0 or below changes nothing and isSaved keeps its earlier
    // value.
    if (longValue > 0) {
      this.owner.view.onDurationChanged(longValue);
      this.owner.isSaved = true;
    }
    return Unit.INSTANCE;
  }
}
