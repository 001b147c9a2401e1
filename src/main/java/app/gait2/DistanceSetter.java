/*
 * Function of one number: the presenter's view gets the value divided by 1000 as an int through
 * onIntensityChanged, and then the presenter's isMapReady flag is set.
 */
package app.gait2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class DistanceSetter extends Lambda implements Function1 {
  public final GaitPostPresenter owner;

  public DistanceSetter(GaitPostPresenter gaitPostPresenter) {
    super(1);
    this.owner = gaitPostPresenter;
  }

  public final Object invoke(Object obj) {
    long longValue = ((Number) obj).longValue();
    // Integer division truncates toward zero, so 2500 becomes 2 and 999 becomes 0.
    this.owner.view.onIntensityChanged((int) (longValue / 1000));
    this.owner.isMapReady = true;
    return Unit.INSTANCE;
  }
}
