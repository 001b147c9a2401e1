/*
 * One-argument suspend lambda that yields the stored meditation id, used as a function that
 * supplies that id. invokeSuspend rethrows a failed result through throwOnFailure and otherwise
 * returns the id.
 */
package meditation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.meditation.MeditationBuilder$router$router$2$feedbackActionRouter$1$logsRepository$1", f = "MeditationBuilder.kt", l = {}, m = "invokeSuspend")
public final class MeditationLogsFunction extends SuspendLambda implements Function1<Object, Object> {
    public final String meditationId;

    public MeditationLogsFunction(String str, Continuation<? super MeditationLogsFunction> continuation) {
        super(1, (Continuation) continuation);
        this.meditationId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Continuation or the cast throws; the id is returned directly
        // without suspending.
        Continuation continuation = (Continuation) obj;
        new MeditationLogsFunction(this.meditationId, continuation);
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return meditationId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return meditationId;
    }
}
