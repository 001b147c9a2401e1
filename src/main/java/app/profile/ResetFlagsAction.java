/*
 * Stateless singleton that clears four flags of the LogState it receives in one call: favorite,
 * deleted, completed and synced. The pinned flag is left as it was.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagsAction extends Lambda implements Function1
{
  public static final ResetFlagsAction INSTANCE;

  static
  {
    INSTANCE =new ResetFlagsAction();
  }

  public ResetFlagsAction()
  {
    super(1);
  }

  @Override
  public final Object invoke(Object obj)
  {
    LogState logState = (LogState) obj;
    logState.setFavorite(false);
    logState.setDeleted(false);
    logState.setCompleted(false);
    logState.setSynced(false);
    return Unit.INSTANCE;
  }
}
