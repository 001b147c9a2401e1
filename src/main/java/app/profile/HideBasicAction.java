/*
 * Stateless singleton update that sets the pinned flag of the given LogState to false and returns
 * Unit; ShowBasicAction sets the same flag back to true.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideBasicAction extends Lambda implements Function1
{
  public static final HideBasicAction INSTANCE;

  static
  {
    INSTANCE =new HideBasicAction();
  }

  public HideBasicAction()
  {
    super(1);
  }

  @Override
  public final Object invoke(Object obj)
  {
    LogState logState = (LogState) obj;
    logState.setPinned(false);
    return Unit.INSTANCE;
  }
}
