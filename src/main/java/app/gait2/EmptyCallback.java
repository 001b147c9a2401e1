/*
 * Zero-argument function that does nothing and returns Unit; the shared INSTANCE serves wherever a
 * callback that does nothing is needed.
 */
package app.gait2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
