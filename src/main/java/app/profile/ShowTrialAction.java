/*
 * Stateless singleton update that sets the synced flag of the given LogState to true;
 * ResetFlagsAction clears it along with three other flags.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowTrialAction extends Lambda implements Function1
{
  public static final ShowTrialAction INSTANCE;

  static
  {
    INSTANCE =new ShowTrialAction();
  }
  public ShowTrialAction()
  {
    super(1);
  }

  @Override
  public final Object invoke(Object obj)
  {
    LogState logState = (LogState) obj;
    logState.setSynced(true);
    return Unit.INSTANCE;
  }
}
