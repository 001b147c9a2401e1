/*
 * Deferred supplier returning JsonUtils.identityString of the captured AudioProgressInteractor.
 * The string is produced on each invoke call rather than when the provider is built.
 */
package audio.playback;

import app.storage.JsonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressSessionProvider extends Lambda implements Function0 {
    public final AudioProgressInteractor $interactor;

    public ProgressSessionProvider(AudioProgressInteractor audioProgressInteractor) {
        super(0);
        this.$interactor = audioProgressInteractor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return JsonUtils.identityString(this.$interactor);
    }
}
