/*
 * Stateless singleton update that sets the completed flag of the given LogState to true;
 * ResetFlagsAction clears it along with three other flags.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowPremiumAction extends Lambda implements Function1
{
  public static final ShowPremiumAction INSTANCE;

  static
  {
    INSTANCE =new ShowPremiumAction();
  }

  public ShowPremiumAction()
  {
    super(1);
  }
  @Override
  public final Object invoke(Object obj)
  {
    LogState activityState = (LogState) obj;
    activityState.setCompleted(true);
    return Unit.INSTANCE;
  }
}
