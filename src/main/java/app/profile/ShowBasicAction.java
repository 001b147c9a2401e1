/*
 * Stateless singleton update that sets pinned to true on the given LogState; HideBasicAction sets
 * the same flag back to false.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowBasicAction extends Lambda implements Function1
{
  public static final ShowBasicAction INSTANCE;

  static
  {
    INSTANCE =new ShowBasicAction();
  }

  public ShowBasicAction()
  {
    super(1);
  }

  @Override
  public final Object invoke(Object obj)
  {
    LogState activityState = ( LogState) obj;
    activityState.setPinned(true);
    return Unit.INSTANCE;
  }
}
