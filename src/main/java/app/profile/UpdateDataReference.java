/*
 * Bound function reference that, when invoked with no arguments, calls updateData on the
 * ProfileInteractor given at construction and returns Unit. The receiver is stored as an Object
 * and cast on each call.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UpdateDataReference extends FunctionReferenceImpl implements Function0
{
  public UpdateDataReference(Object obj)
  {
    super(0, obj, ProfileInteractor.class, "updateData", "updateData()V", 0);
  }
  @Override
  public final Object invoke()
  {
    ((ProfileInteractor)this.receiver).updateData();
    return Unit.INSTANCE;
  }
}
