/*
 * Holds the catalog's selection state and drives the CatalogPresenter view. On start, if a load is
 * needed, it shows the sections mapped into an initial state, then launches a
 * SectionedCatalogUpdate. reload only sets the needsLoad flag, so the next start shows that mapped
 * state again. Each state change goes through updateState, which wraps the action in
 * ApplyStateAction, applies it to the repository's mealModels, and relaunches the update when
 * asked.
 */
package app.music.catalog;

import app.content.VervContentRepository;
import app.content.ContentService;
import app.content.ContentViewModels;
import app.content.free.ContentDescription;
import app.mvp.ReloadOnEventGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import subscription.SubscriptionRepository;

import java.util.List;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

public final class SectionsPresenter extends ReloadOnEventGate {
    /**
     * Sections shown by the catalog, in the order passed in; they are mapped into the state shown
     * on start.
     */
    public final List<ContentSection> sections;
    public final SectionsView view;
    public final ContentViewModels repository;
    public final SubscriptionRepository contentSource;
    public final VervContentRepository tracker;
    public final ContentMapper loaderFactory;
    /**
     * True at construction and after reload; while it is true, start shows the mapped sections
     * before launching the update.
     */
    public boolean needsLoad;
    public SectionsPresenter(List list, CatalogPresenter view, ContentViewModels repository, SubscriptionRepository musicContentSource, VervContentRepository musicTracker, ContentMapper musicCategoriesLoaderFactory) {
        this.sections = list;
        this.view = view;
        this.repository = repository;
        this.contentSource = musicContentSource;
        this.tracker = musicTracker;
        this.loaderFactory = musicCategoriesLoaderFactory;
        this.needsLoad = true;
    }

    @Override
    public final void start() {
        super.start();
        if (this.needsLoad) {
            // Shown before the update is launched, with the sections mapped and the other three
            // arguments null.
            this.view.showState(this.loaderFactory.mapSections(this.sections, null, null, null));
        }
        // Launched on every start, whether or not needsLoad is set.
        this.launch(new SectionedCatalogUpdate(this, null));
    }

    @Override
    public final void onBackPressedState(boolean b) {
        // Back clears both the item and the section; b decides whether the update is relaunched.
        this.updateState(SectionsPresenter.ClearStateAction.instance, b);
    }

    @Override
    public final void reload() {
        this.needsLoad = true;
    }

    public final void updateState(Function1<? super ContentContract, Unit> action, boolean b) {
        // Wrapped so the repository receives a plain Function1 over ContentContract.
        ApplyStateAction state = new ApplyStateAction(action);
        ContentViewModels repository = this.repository;
        repository.mealModels.update(state);
        // With false, the state changes but the catalog update is not relaunched; with true, a new
        // SectionedCatalogUpdate starts after the state is applied.
        if (b) {
            this.launch(new SectionedCatalogUpdate(this, null));
        }
    }

    /**
     * Shared stateless action that clears the shown item and then the section; onBackPressedState
     * uses it.
     */
    public static final class ClearStateAction extends Lambda implements Function1 {
        public static final SectionsPresenter.ClearStateAction instance = new SectionsPresenter.ClearStateAction();
        public ClearStateAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object p) {
            ContentContract it = (ContentContract)p;
            Intrinsics.checkNotNullParameter(it, "it");
            it.showItem(null);
            it.setSection(null);
            return (Unit)Unit.INSTANCE;
        }
    }

    public interface SectionsView {
        void showState(ContentSectionModel contentSectionModel);
        void showEmpty();
        void showItem(ContentDescription contentDescription);
        void openSection(ContentSection contentSection);
    }
}
