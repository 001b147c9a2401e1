package app.audio.launch;

import analytics2.EventSource;
import app.audio.state.AudioPracticeStateRepository;
import app.content.VervContentRepository;
import app.content.free.ContentType;
import app.mvp.BasePresenter;
import app.navigation.stack.NavigationStack;
import app.practice.BasePracticeNavigationPresenter;
import app.practice.PracticeNavigationInteractor;
import audio.playback.AudioPlaybackPresenter;
import meditation.MeditationActionFactory;
import meditation.MeditationActionListener;

/**
 * The meditation practice of one meditation (R8 merged its builder: the home tab calls it
 * AudioScreens.create, the catalogs NumberConverters.createNavigationPresenter, createMeditation
 * and createRouter): the practice navigation over the audio practice's stored state, whose stage
 * screens are MeditationActionFactory's (the player, then the feedback when the log asks for it),
 * built as the yoga practice's builder builds its own. Closing it tells the listener it finished.
 */
public final class AudioScreens {

    private AudioScreens() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static BasePracticeNavigationPresenter create(String meditationId, AudioPlaybackPresenter.PresenterListener listener,
            BasePresenter<?> parent, EventSource eventSource) {
        AudioPracticeStateRepository stateRepository = new AudioPracticeStateRepository();
        MeditationActionFactory factory = new MeditationActionFactory(meditationId, stateRepository, new VervContentRepository(),
                eventSource);
        BasePracticeNavigationPresenter presenter = new BasePracticeNavigationPresenter(new MeditationActionListener(listener),
                parent, factory, new NavigationStack("Meditation"));
        // A meditation has only the player (its start stage) and the feedback: the stage is forced
        // and the practice ends after either.
        presenter.interactor = new PracticeNavigationInteractor(presenter, stateRepository, null, true, true, true,
                ContentType.MEDITATION);
        return presenter;
    }
}
