/*
 * A one-argument suspending function that ignores its argument and returns the text it was built
 * with. GaitActionFactory builds one from a log id and hands it to the
 * PhysicalPracticeProgressRepository that it passes straight to the feedback screen. The body
 * never suspends, so each call completes at once.
 */
package app.gait;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import login.CommonUtils;

@DebugMetadata(m = "invokeSuspend", c = "verv.health.fitness.workout.weight.loss.ralnoDex.GaitBuilder$router$router$1$feedbackActionRouter$1$1", f = "GaitBuilder.kt", l = {})
/* compiled from: GaitBuilder.kt */
public final class FeedbackActionSuspendOne extends SuspendLambda implements Function1<Object, Object> {
    public final String text;

    public FeedbackActionSuspendOne(String $text, Continuation<? super FeedbackActionSuspendOne> $completion) {
        super(1, (Continuation) $completion);
        this.text = $text;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CommonUtils.throwOnFailure($result);
        return this.text;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each invocation makes a fresh copy bound to the caller's continuation and runs its body
        // immediately with Unit as the result, so the instance built with a null continuation is
        // only used to create such copies.
        return new FeedbackActionSuspendOne(this.text, (Continuation) p1).invokeSuspend(Unit.INSTANCE);
    }
}
