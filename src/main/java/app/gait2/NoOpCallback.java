/*
 * Zero-argument function that ignores its call and returns Unit; code can reuse the INSTANCE
 * singleton rather than create new ones.
 */
package app.gait2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
