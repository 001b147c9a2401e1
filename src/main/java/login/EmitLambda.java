/*
 * Adapts a string channel to a plain one-argument callback: each non-null string passed to invoke
 * is sent to the DataProducer given at construction.
 */
package login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.SendChannel;
import coroutines.DataProducer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmitLambda extends Lambda implements Function1 {
    public final SendChannel<String> channel;

    public EmitLambda(DataProducer producer) {
        super(1);
        this.channel = producer;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "data");
        // send gets a continuation with an empty context whose resumeWith does nothing, so invoke
        // returns Unit at once whether the send finished or suspended.
        this.channel.send(str, new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        return Unit.INSTANCE;
    }
}
