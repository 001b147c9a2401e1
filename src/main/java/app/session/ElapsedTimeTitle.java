/*
 * Returns the string that JsonUtils.prefixedIdentityString builds from the owning interactor and a
 * fixed timer-symbol prefix. The string is rebuilt on every invoke.
 */
package app.session;

import app.storage.JsonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ElapsedTimeTitle extends Lambda<String> implements Function0<String> {
    public final TrainingInteractor owner;

    public ElapsedTimeTitle(TrainingInteractor trainingInteractor) {
        super(0);
        owner = trainingInteractor;
    }

    @Override
    public final String invoke() {
        return JsonUtils.prefixedIdentityString(owner, " ⏱⏱⏱ ");
    }
}
