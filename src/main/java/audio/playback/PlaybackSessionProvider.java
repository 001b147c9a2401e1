/*
 * Deferred supplier that returns JsonUtils.identityString of the captured PracticeAudioFragment.
 * The string is built each time invoke runs, not when the provider is created.
 */
package audio.playback;

import app.storage.JsonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaybackSessionProvider extends Lambda implements Function0 {
    public final PracticeAudioFragment $fragment;

    public PlaybackSessionProvider(PracticeAudioFragment practiceAudioFragment) {
        super(0);
        this.$fragment = practiceAudioFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return JsonUtils.identityString(this.$fragment);
    }
}
