/*
 * A one-argument suspending function that ignores its argument and returns its stored text.
 * GaitActionFactory builds one from the same log id for the progress repository nested inside
 * FeedbackEventModelRepository. It returns without suspending.
 */
package app.gait;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import login.CommonUtils;

@DebugMetadata(m = "invokeSuspend", c = "verv.health.fitness.workout.weight.loss.ralnoDex.GaitBuilder$router$router$1$feedbackActionRouter$1$2", f = "GaitBuilder.kt", l = {})
/* compiled from: GaitBuilder.kt */
public final class FeedbackActionSuspendTwo extends SuspendLambda implements Function1<Object, Object> {
    public final String text;

    public FeedbackActionSuspendTwo(String $text, Continuation<? super FeedbackActionSuspendTwo> $completion) {
        super(1, (Continuation) $completion);
        this.text = $text;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The result goes through CommonUtils.throwOnFailure before the stored text is returned.
        CommonUtils.throwOnFailure($result);
        return this.text;
    }

    @Override
    public final Object invoke(Object p1) {
        // Every call builds a new instance tied to the supplied continuation and runs it at once
        // with Unit, leaving the original instance unchanged.
        return new FeedbackActionSuspendTwo(this.text, (Continuation) p1).invokeSuspend(Unit.INSTANCE);
    }
}
