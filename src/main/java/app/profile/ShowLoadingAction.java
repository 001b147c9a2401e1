/*
 * Stateless singleton update that sets the deleted flag of the given LogState to true;
 * ResetFlagsAction clears it again.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingAction extends Lambda implements Function1
{
  public static final ShowLoadingAction INSTANCE;

  static
  {
    INSTANCE =new ShowLoadingAction();
  }

  public ShowLoadingAction()
  {
    super(1);
  }
  @Override
  public final Object invoke(Object obj)
  {
    LogState activityState = (LogState) obj;
    activityState.setDeleted(true);
   return Unit.INSTANCE;
  }
}
