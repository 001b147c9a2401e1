/*
 * Stateless singleton update that sets the favorite flag of the given LogState to true;
 * ResetFlagsAction clears it along with three other flags.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowPremiumStatusAction extends Lambda implements Function1
{

  public static final ShowPremiumStatusAction INSTANCE;

  static
  {
    INSTANCE =new ShowPremiumStatusAction();
  }

  public ShowPremiumStatusAction()
  {
    super(1);
  }
  @Override
  public final Object invoke(Object obj)
  {
    LogState logState = (LogState) obj;
    logState.setFavorite(true);
    return Unit.INSTANCE;
  }
}
