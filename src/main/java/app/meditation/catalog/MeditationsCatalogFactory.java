/*
 * Builds, for a given navigation action, the interactor that produces dialog finish events. Each
 * call creates a fresh chain: a playback route continuation over the audio practice state, then a
 * progress source over that route, the content repository and text in the current language, then
 * an event model builder that is handed to the interactor.
 */
package app.meditation.catalog;

import analytics2.EventModelRepository;

import app.analytics.dialogfinish.DialogFinishEventModelBuilder;
import app.analytics.dialogfinish.DialogFinishEventInteractor;
import app.audio.state.AudioPracticeStateRepository;
import app.audio.state.AudioPracticeProgressSource;
import app.content.LocaleManager;
import app.content.LocalizedText;
import app.content.VervContentRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.practice.NavigationAction;

public final class MeditationsCatalogFactory extends Lambda implements Function1 {
    /**
     * Despite their names, these three fields hold the event model repository, the content
     * repository and the audio practice state repository given to each new chain.
     */
    public final EventModelRepository $application;
    public final VervContentRepository $catalogContent;
    public final AudioPracticeStateRepository $preferredSound;

    public MeditationsCatalogFactory(EventModelRepository eventModelRepository, VervContentRepository vervContentRepository, AudioPracticeStateRepository dataSourceFactory) {
        super(1);
        this.$application = eventModelRepository;
        this.$preferredSound = dataSourceFactory;
        this.$catalogContent = vervContentRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationAction it = (NavigationAction) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        PlaybackRouteContinuation routeContinuation = new PlaybackRouteContinuation(this.$preferredSound, null);
        LocaleManager localeManager = LocaleManager.INSTANCE;
        // The language is read on every call, so a chain built after a language change uses the
        // new language.
        int languageId = LocaleManager.currentLanguageId();
        LocalizedText localizedText = new LocalizedText(languageId);
        AudioPracticeProgressSource dataSource = new AudioPracticeProgressSource(routeContinuation, this.$catalogContent, localizedText);
        DialogFinishEventModelBuilder interactor = new DialogFinishEventModelBuilder(this.$application, dataSource, it);
        return new DialogFinishEventInteractor(interactor);
    }
}
