/*
 * Provides a shared zero-argument function that returns a new AppInstanceIds on each call;
 * WorkoutViewModel passes it to lazy, so there it runs at most once.
 */
package app.workout.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.device.AppInstanceIds;

public final class SessionFactory extends Lambda implements Function0 {
    public static final SessionFactory INSTANCE = new SessionFactory();

    public SessionFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AppInstanceIds();
    }
}
