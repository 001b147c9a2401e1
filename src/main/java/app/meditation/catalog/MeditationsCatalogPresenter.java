/*
 * Loads the meditations catalog and keeps its selection state. On start it may first show a
 * placeholder section titled for meditation with an empty list, and it then launches
 * SequenceHolder. Back-press handling clears the selected item id in the shared content view
 * models and may relaunch the sequence. reload only raises needsRefresh, which start reads.
 */
package app.meditation.catalog;

import app.content.ContentService;
import app.content.ContentViewModels;
import app.content.VervContentRepository;
import app.music.catalog.ContentMapper;
import app.mvp.ReloadOnEventGate;
import kotlin.Pair;

import catalog.browse.CatalogState;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.Optional;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import subscription.SubscriptionRepository;

public final class MeditationsCatalogPresenter extends ReloadOnEventGate {
    public final ContentViewModels store;
    /**
     * Starts true so the first start shows the placeholder section; reload sets it to true again.
     */
    public boolean needsRefresh;
    public final SubscriptionRepository scope;
    public final ContentService repository;
    public final MeditationsCatalogView view;
    public final MeditationsScreenDependencies resources;

    public MeditationsCatalogPresenter(MeditationsCatalogRouter view, ContentViewModels store, SubscriptionRepository scope, VervContentRepository repository, MeditationsScreenDependencies screenDependencies) {

        this.view = view;
        this.store = store;
        this.scope = scope;
        this.repository = repository;
        this.resources = screenDependencies;
        this.needsRefresh = true;
    }

    @Override
    public final void start() {
        super.start();
        if (this.needsRefresh) {
            MeditationsCatalogView catalogView = this.view;
            MeditationsScreenDependencies dependencies = this.resources;
            String title = dependencies.resources.getString(verv.health.fitness.workout.weight.loss.R.string.activity_type_meditation);
            // The placeholder mapper holds an empty list, the singles section title and an empty
            // optional, with its other slots null, so the screen shows the meditation title over
            // an empty section.
            Optional emptyListOption = Optional.of(EmptyList.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(emptyListOption, "of(emptyList())");
            String sectionTitle = dependencies.resources.getString(verv.health.fitness.workout.weight.loss.R.string.browse_section_single_sessions_title);
            Optional emptyOption = Optional.empty();
            Intrinsics.checkNotNullExpressionValue(emptyOption, "empty()");
            ContentMapper contentMapper = new ContentMapper(null, null, emptyListOption, sectionTitle, null, emptyOption);
            catalogView.showSection(new Pair(title, contentMapper));
        }
        // The sequence is launched on every start, whether or not the placeholder was shown.
        launch(new SequenceHolder(this, null));
    }

    @Override
    public final void onBackPressedState(boolean reload) {
        ContentViewModels dialogStateObserver = this.store;
        // Clears the selection by setting the state's second id to null, using the same
        // ForwardingAction wrapper the router uses to set it.
        ClearSelectionAction clearAction = ClearSelectionAction.instance;
        ForwardingAction forwardingAction = new ForwardingAction(clearAction);
        dialogStateObserver.challengeDetailModels.update(forwardingAction);
        // Only a true flag relaunches the sequence; SessionsReloadListener passes true when
        // playback finishes.
        if (reload) {
            launch(new SequenceHolder(this, null));
        }
    }

    @Override
    public final void reload() {
        this.needsRefresh = true;
    }


    /**
     * Implemented by MeditationsCatalogRouter. showSection takes a pair of title and content
     * mapper, load opens an audio screen for a string, and release removes it.
     */
    public interface MeditationsCatalogView {
        void load(String str);
        void release();
        void showSection(Pair section);
    }

    public static final class ClearSelectionAction extends Lambda implements Function1 {
        public static final ClearSelectionAction instance = new ClearSelectionAction();

        public ClearSelectionAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            CatalogState state = (CatalogState) obj;
            Intrinsics.checkNotNullParameter(state, "it");
            state.setSecondId(null);
            return Unit.INSTANCE;
        }
    }
}
