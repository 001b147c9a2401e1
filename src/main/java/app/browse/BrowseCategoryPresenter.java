/*
 * Routes the browse screen. It takes card taps and impressions from the fragment and reports them
 * to the tracker. When asked to show a category, it builds a child router with its own model and
 * view and attaches it. Meditation, sleep, music and sounds, and tips each get their own stack,
 * while fitness, yoga, nutrition, running and walking share one catalog-backed stack. The active
 * child, its category id and a title pushed to the shared screen history are set together and
 * cleared together. Child routers report back through the forwarder fields, which mostly reach the
 * interactor's back handling.
 */
package app.browse;

import analytics2.ContentEventTracker;
import analytics2.EventSource;

import app.cards.CardItem;
import app.catalog.GaitCatalogSource;
import catalog.browse.BrowseConfig;
import catalog.browse.CatalogBase;
import catalog.browse.ModelMapper;
import catalog.browse.BrowseChildBuilder;
import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import app.content.LocaleManager;
import app.content.LocalizedText;
import app.content.VervContentRepository;
import app.content.free.ContentType;
import app.device.DisplayMode;
import app.events.PhysicalActivityEventNames;
import app.fitness.FitnessCatalogSource;
import app.meditation.catalog.MeditationsCatalogFragment;
import app.meditation.catalog.MeditationsCatalogPresenter;
import app.meditation.catalog.MeditationsCatalogRouter;
import app.meditation.catalog.MeditationsScreenDependencies;
import app.model.BaseCryptoProvider;
import app.music.MusicFragment;
import app.music.SoundsModel;
import app.music.SoundsPresenter;
import app.music.catalog.CatalogFragment;
import app.music.catalog.CatalogPresenter;
import app.music.catalog.ContentMapper;
import app.music.catalog.SectionsPresenter;
import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;
import app.nutrition.NutritionCatalogSource;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;
import app.tips.categories.TipsCategoryController;
import app.tips.categories.TipsCategoryListFragment;
import app.tips.categories.TipsCategoryPresenter;
import app.codec2.LongToIntConverter;
import app.yoga.YogaCatalogSource;

import subscription.SubscriptionRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.repository.model.generated.BrowseCategory;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

public final class BrowseCategoryPresenter extends MvpRouter<BrowseController, BrowseFragment>
        implements BrowseFragment.CardListener,
        BrowseController.BrowseView {
    /**
     * Receives the dismiss and category-open events that CategoryEventForwarder relays from
     * catalog-backed children.
     */
    public final PresenterListener listener;
    /**
     * The child router attached for the shown category, or null when no category is shown. It is
     * always set and cleared together with currentCategoryId.
     */
    public MvpRouter activeDelegate;
    public final ContentEventTracker analytics;
    /**
     * The shared ScreenHistory instance. A category's title is pushed here when the category is
     * shown and removed when it is cleared.
     */
    public final ScreenNavigator contentSource;
    /**
     * Id of the category whose child is attached. showCategory compares against it to decide
     * whether the current child must be torn down first.
     */
    public String currentCategoryId;
    /**
     * Each forwarder is built once per presenter and handed to every child router of its kind, so
     * one object serves all category switches.
     */
    public final CategoryEventForwarder categoryListener = new CategoryEventForwarder(this);
    public final TipsEventForwarder tipsListener = new TipsEventForwarder(this);
    public final MeditationEventForwarder meditationListener = new MeditationEventForwarder(this);
    public final SleepEventForwarder sleepListener = new SleepEventForwarder(this);
    public final SoundsEventForwarder soundsListener = new SoundsEventForwarder(this);

    public BrowseCategoryPresenter(PresenterListener listener, ContentEventTracker analytics) {
        super();
        this.contentSource = ScreenHistory.instance;
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.analytics = analytics;
    }

    /**
     * Selects the tapped card. It gives challengeModels an action that sets the title to the
     * card's id, launches a data update on the interactor, and then logs a TAP_ON_CARD section
     * event with the card's position and code name.
     */
    @Override
    public final void onCardClick(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        final BrowseController browseController = this.getInteractor();
        String categoryId2 = item.id;
        Intrinsics.checkNotNullParameter(categoryId2, "categoryId");

        browseController.loader.challengeModels.update(new TitleActionInvoker(new TitleSetter(categoryId2)));
        browseController.launch(new BrowseUpdateData(browseController, null));

        final ContentEventTracker contentEventTracker = this.analytics;

        final String pairMeaning = item.codeName;
        final int pairNumber = item.position;

        Intrinsics.checkNotNullParameter(pairMeaning, "codeName");
        contentEventTracker.trackSectionEvent(pairNumber, "TAP_ON_CARD", pairMeaning);
    }

    // Screen title of a browse category, or null for an unknown category id.
    public final String titleForCategoryId(String id) {
        String str;
        if (Intrinsics.areEqual(id, "nj298rcc")) {
            str = "Browse: Fitness";
        } else if (Intrinsics.areEqual(id, "fqg69jnq")) {
            str = "Browse: Yoga";
        } else if (Intrinsics.areEqual(id, "e5rub5eb")) {
            str = "Browse: Meditation";
        } else if (Intrinsics.areEqual(id, "e2dfelc2")) {
            str = "Browse: Sleep";
        } else if (Intrinsics.areEqual(id, "h4m2im1j")) {
            str = "Browse: Music and sounds";
        } else if (Intrinsics.areEqual(id, "862jr3f0")) {
            str = "Browse: Tips";
        } else if (Intrinsics.areEqual(id, "vac699nf")) {
            str = "Browse: Nutrition";
        } else if (Intrinsics.areEqual(id, "1r2i719m")) {
            str = "Browse: Running";
        } else {
            // The walking id is the last one checked. Any other id ends here as null, and
            // showCategory then attaches nothing.
            String str2 = Intrinsics.areEqual(id, "b1c21fem") ? "Browse: Walking" : null;
            return str2;
        }

        return str;
    }

    /**
     * Logs a CARD_IMPRESSION section event with the same position and code name fields that a tap
     * uses.
     */
    @Override
    public final void onCardImpression(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ContentEventTracker contentEventTracker = analytics;
        final String pairMeaning = item.codeName;
        final int pairNumber1 = item.position;

        Intrinsics.checkNotNullParameter(pairMeaning, "codeName");
        contentEventTracker.trackSectionEvent(pairNumber1, "CARD_IMPRESSION", pairMeaning);
    }

    /**
     * Detaches the active child, removes its title from the history and resets both fields. The
     * title has to be looked up before currentCategoryId is nulled, because the title is derived
     * from that id. When nothing is shown, removeChild receives null, the history is untouched and
     * the fields stay null.
     */
    @Override
    public final void clearCategory() {
        removeChild(activeDelegate);
        String currentCategoryId2 = this.currentCategoryId;
        if (currentCategoryId2 != null) {
            var title = this.titleForCategoryId(currentCategoryId2);
            if (title != null) {
                this.contentSource.remove(title);
            }
        }
        this.activeDelegate = null;
        this.currentCategoryId = null;
    }

    /**
     * Gives the fragment a CardsUpdater carrying the cards, which pushes their data into the
     * recycler's adapter when it runs against the binding.
     */
    @Override
    public final void showCards(BaseCryptoProvider cards) {
        ((BrowseFragment) getPresenter()).addBindingAction(null, (kotlin.jvm.functions.Function1) new CardsUpdater(cards));
    }

    /**
     * A different id first tears the current child down, and a new child is built only while none
     * is attached, so repeating the current id does nothing. For example, showing the yoga id
     * while fitness is shown clears fitness and removes Browse: Fitness from the history. It then
     * builds a YogaCatalogSource stack and pushes Browse: Yoga.
     */
    @Override
    public final void showCategory(BrowseCategory category) {
        if (!Intrinsics.areEqual(this.currentCategoryId, category.getId())) {
            clearCategory();
        }

        if (activeDelegate == null) {
            // Every tracker created for a child below reports with the BROWSE source.
            var screenType = EventSource.BROWSE;

            final var categoryId = category.getId();
            // Stays null for an id that no branch recognises, and in that case nothing is attached
            // or pushed.
            MvpRouter delegate = null;
            // Categories backed by a catalog source share the catalog router set up below.
            CatalogBase catalog = null;

            if (Intrinsics.areEqual(categoryId, "nj298rcc")) {
                catalog = new FitnessCatalogSource();
            } else if (Intrinsics.areEqual(categoryId, "fqg69jnq")) {
                catalog = new YogaCatalogSource();
            } else if (Intrinsics.areEqual(categoryId, "e5rub5eb")) {
                Intrinsics.checkNotNullParameter(meditationListener, "listener");
                // The meditation router is itself the delegate. It is bound to a
                // MeditationsCatalogPresenter and a fragment that use the shared app view
                // accessor.
                final MeditationsCatalogRouter childRouter = new MeditationsCatalogRouter(
                        meditationListener,
                        new ContentEventTracker(screenType));
                delegate = childRouter;
                ContentViewModels customContentViewModels = new ContentViewModels();
                SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
                final var solidComponents = new VervContentRepository();
                final var st = new ContentStringResolver();
                final var trackingGroup = new cc.f_2(3);
                final var priority = new LongToIntConverter(26);
                final var languageId = LocaleManager.currentLanguageId();
                final var text = new LocalizedText(languageId);

                final var str = new MeditationsScreenDependencies(st, trackingGroup, priority, text);

                final var val14 = new MeditationsCatalogPresenter(
                        childRouter, customContentViewModels,
                        subscriptionRepository, solidComponents, str);
                delegate.bind(val14,
                        new MeditationsCatalogFragment(childRouter, AppViewAccessor.instance));
            } else if (Intrinsics.areEqual(categoryId, "e2dfelc2")) {
                Intrinsics.checkNotNullParameter(sleepListener, "listener");
                final ContentType contentType = ContentType.SLEEP;
                final ContentEventTracker tracker = new ContentEventTracker(screenType);
                final PhysicalActivityEventNames eventNames = new PhysicalActivityEventNames();
                // Sleep uses the music catalog presenter with SLEEP content. Its SectionsPresenter
                // and ContentMapper are fed the sections and name carried by the BrowseCategory
                // passed in.
                final CatalogPresenter presenter = new CatalogPresenter(
                        contentType, sleepListener, tracker, screenType, eventNames);
                delegate = presenter;

                final ContentStringResolver resolver = new ContentStringResolver();
                final VervContentRepository repository = new VervContentRepository();
                final List<ContentSection> sections = category.getValue().getSections();

                final ContentViewModels viewModels = new ContentViewModels();

                final SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
                final var name = category.getValue().getName();

                final var trackingGroup = new cc.f_2(3);
                final var priority = new LongToIntConverter(26);
                final var mapper = new ContentMapper(name,
                        contentType, resolver, trackingGroup, priority, 1);

                final var sectionsPresenter = new SectionsPresenter(
                        sections,
                        presenter,
                        viewModels,
                        subscriptionRepository,
                        repository,
                        mapper);
                delegate.bind(
                        sectionsPresenter,
                        new CatalogFragment(presenter, AppViewAccessor.instance));
            } else if (Intrinsics.areEqual(categoryId, "h4m2im1j")) {
                Intrinsics.checkNotNullParameter(soundsListener, "listener");
                // For music and sounds, SoundsPresenter is the delegate and is bound to a
                // SoundsModel and a MusicFragment.
                final SoundsPresenter presenter = new SoundsPresenter(
                        soundsListener,
                        new ContentEventTracker(screenType));
                delegate = presenter;
                final ContentViewModels contentViewModels = new ContentViewModels();
                final VervContentRepository contentRepository = new VervContentRepository();

                final LongToIntConverter converter = new LongToIntConverter(18);

                final SoundsModel model = new SoundsModel(
                        presenter,
                        contentViewModels,
                        contentRepository,
                        converter);

                delegate.bind(model, new MusicFragment(presenter, AppViewAccessor.instance));
            } else if (Intrinsics.areEqual(categoryId, "862jr3f0")) {
                Intrinsics.checkNotNullParameter(tipsListener, "listener");
                // For tips, TipsCategoryController is the delegate and is bound to a
                // TipsCategoryPresenter and a TipsCategoryListFragment.
                final TipsCategoryController presenter = new TipsCategoryController(
                        tipsListener,
                        new ContentEventTracker(screenType));
                delegate = presenter;
                final ContentViewModels models = new ContentViewModels();
                final ContentStringResolver resolver = new ContentStringResolver();

                final var repository = new VervContentRepository();

                final var tipsPresenter = new TipsCategoryPresenter(presenter, models, resolver, repository);
                delegate.bind(tipsPresenter, new TipsCategoryListFragment(presenter, AppViewAccessor.instance));
            } else if (Intrinsics.areEqual(categoryId, "vac699nf")) {
                catalog = new NutritionCatalogSource();
            } else if (Intrinsics.areEqual(categoryId, "1r2i719m")) {
                // Running and walking both use GaitCatalogSource and differ only in the
                // constructor argument.
                catalog = new GaitCatalogSource(2);
            } else if (Intrinsics.areEqual(categoryId, "b1c21fem")) {
                catalog = new GaitCatalogSource(1);
            }

            // This is the shared catalog path. The source supplies the builder, repository, mapper
            // and root view, and the section mode from its config is passed to createRoot. The
            // catalog BrowseController built here becomes the delegate.
            if (catalog != null) {
                Intrinsics.checkNotNullParameter(categoryListener, "listener");
                // holder and config are cast to the browse types, so a source whose fields hold
                // other types fails here with a ClassCastException.
                final var builder = (BrowseChildBuilder) catalog.holder;

                var presenter = new catalog.browse.BrowseController(
                        builder, categoryListener, new ContentEventTracker(screenType));
                var subscriptionRepository = new SubscriptionRepository();

                catalog.browse.CatalogPresenter.CatalogRepository gridLinesPaint = catalog.createRepository();
                ModelMapper touchTargetSize = catalog.createMapper(
                        (BrowseConfig) catalog.config, new cc.f_2(3), new LongToIntConverter(26));

                var catalogPresenter = new catalog.browse.CatalogPresenter(
                        presenter,
                        subscriptionRepository,
                        gridLinesPaint,
                        touchTargetSize);

                presenter.bind(catalogPresenter, catalog.createRoot(
                        presenter, AppViewAccessor.instance,
                        ((BrowseConfig) catalog.config).getSectionConfig().getSectionMode()));
                // The delegate is assigned only after bind, so the child handed on below is
                // already wired to its model and view.
                delegate = presenter;
            }

            String title = titleForCategoryId(category.getId());

            // Both a delegate and a title are required before anything is recorded. The history
            // push, both fields and addChild happen together so that clearCategory can undo them
            // as one.
            if (delegate != null && title != null) {
                contentSource.push(title);
                activeDelegate = delegate;
                currentCategoryId = category.getId();
                addChild(delegate);
            }
        }
    }

    /**
     * Callbacks to whoever owns the browse screen, reached through CategoryEventForwarder.
     */
    public interface PresenterListener {
        void onDismiss();

        void onCategoryEvent(DisplayMode event);
    }
}
