/*
 * Function reference to the interactor's onSubscriptionUpdated. When invoked, it launches an
 * AudioSubscriptionUpdateTask through the interactor's launchAsync.
 */
package audio.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class SubscriptionUpdateHandler extends FunctionReference implements Function0 {
    public SubscriptionUpdateHandler(Object obj) {
        super(0, obj, AudioPlaybackInteractor.class, "onSubscriptionUpdated", "onSubscriptionUpdated()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The receiver is cast back on every call, so it must be an AudioPlaybackInteractor.
        AudioPlaybackInteractor audioPlaybackInteractor = (AudioPlaybackInteractor) this.receiver;
        audioPlaybackInteractor.launchAsync(new AudioSubscriptionUpdateTask(audioPlaybackInteractor, null));
        return Unit.INSTANCE;
    }
}
