/*
 * Static front for one shared EventSource of LifecycleState values: register and unregister pass
 * observers straight to it, after the Intrinsics check rejects a null observer.
 */
package app.install;

import realm.EventSource;

public final class LifecycleObservers {

    @Deprecated
    public static final EventSource<LifecycleState> observers = new EventSource<>();

    public static void register(kotlin.jvm.functions.Function1 observer) {
	kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
	observers.register(observer);
    }

    public static void unregister(kotlin.jvm.functions.Function1 observer) {
	kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
	observers.unregister(observer);
    }
}
