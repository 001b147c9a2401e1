package player;

import analytics2.EventSource;
import app.content.UserLogsRepository;
import app.content.VervContentRepository;
import app.content.free.ContentType;
import app.content.free.FreeContentResolver;
import app.content.free.LockedIfNotFreeRule;
import app.install.LifecycleObservers;
import app.mvp.AppViewAccessor;
import audio.playback.AudioPlaybackInteractor;
import audio.playback.AudioPlaybackPresenter;
import audio.playback.AudioProgressInteractor;
import audio.playback.PracticeAudioFragment;
import audio.playback.StateStoreAdapter;
import component.AudioProgressComponent;
import music.MusicEventLogger;
import music.MusicModelRepository;
import subscription.SubscriptionRepository;
import verv.health.fitness.workout.weight.loss.ads.data.Spot;

/**
 * The sleep and sound player (R8 merged the factory; the single-section catalog calls it
 * PlayerRouterFactory, the sectioned catalog PresenterFactory): the audio player screen over the
 * sound's track (looped to half an hour), its event logger and the free-content lock, with the
 * spot of its kind for a user without the membership, built as the meditation factory builds its
 * player.
 */
public final class PlayerRouterFactory {

    private PlayerRouterFactory() {
    }

    public static AudioPlaybackPresenter create(String id, ContentType type, EventSource eventSource,
            AudioPlaybackPresenter.PresenterListener listener) {
        VervContentRepository contentRepository = new VervContentRepository();
        SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
        AudioProgressComponent progress = new AudioProgressComponent();
        progress.progressInteractor = new AudioProgressInteractor(null, id, type, new UserLogsRepository(), null,
                System.currentTimeMillis());
        AudioPlaybackPresenter presenter = new AudioPlaybackPresenter(listener, progress, null);
        Spot spot = type == ContentType.SLEEP ? Spot.SLEEP_LOCKED : Spot.MUSIC_SOUNDS_LOCKED;
        AudioPlaybackInteractor interactor = new AudioPlaybackInteractor(spot.getId(), presenter, new StateStoreAdapter(),
                new MusicModelRepository(id, contentRepository), subscriptionRepository, new LifecycleObservers(),
                new MusicEventLogger(id, type, contentRepository, eventSource),
                new FreeContentResolver(new LockedIfNotFreeRule(id), contentRepository, subscriptionRepository), true);
        presenter.bind(interactor, new PracticeAudioFragment(presenter, AppViewAccessor.instance));
        return presenter;
    }
}
