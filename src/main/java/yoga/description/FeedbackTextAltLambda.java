/*
 * A one-step suspend lambda that returns the captured text when it is invoked. It never suspends,
 * so each call finishes at once with that string.
 */
package yoga.description;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Records the coroutine's source location for debugging and stack traces.
 */
@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.yoga.YogaBuilder$router$router$1$feedbackActionRouter$1$2", f = "YogaBuilder.kt", l = {}, m = "invokeSuspend")
public final class FeedbackTextAltLambda extends SuspendLambda implements Function1<Object, Object> {
    // Captured when the instance is created and returned unchanged.
    public final String text;

    public FeedbackTextAltLambda(String str, Continuation<? super FeedbackTextAltLambda> continuation) {
        super(1, (Continuation) continuation);
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each call builds a fresh copy bound to the given continuation and runs it at once with
        // Unit.
        return new FeedbackTextAltLambda(this.text, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws the exception if the resumed value is a failure, and otherwise returns the text.
        ResultKt.throwOnFailure(obj);
        return this.text;
    }
}
