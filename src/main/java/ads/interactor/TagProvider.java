/*
 * Shared no-argument function that returns the current activity from AppViewAccessor on each call,
 * so the value is not cached.
 */
package ads.interactor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.mvp.AppViewAccessor;

public final class TagProvider extends Lambda implements Function0 {
    public static final TagProvider INSTANCE = new TagProvider();

    public TagProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppViewAccessor.instance.getActivity();
    }
}
