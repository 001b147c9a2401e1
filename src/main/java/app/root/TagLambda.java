/*
 * Supplies a log tag computed from JsonUtils.identityString of the interactor on each call. tag()
 * returns the same value as invoke().
 */
package app.root;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.storage.JsonUtils;

public final class TagLambda extends Lambda<String> implements Function0<String> {
    public final RootInteractor interactor;

    public TagLambda(RootInteractor rootInteractor) {
        super(0);
        this.interactor = rootInteractor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return JsonUtils.identityString(this.interactor);
    }

    public final String tag() {
        return invoke();
    }
}
