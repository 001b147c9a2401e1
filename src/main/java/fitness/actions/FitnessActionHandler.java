/*
 * Builds the screens of one fitness practice for a navigation presenter, one factory method per
 * step: feedback, helper, primary details, secondary pre-training and tertiary training player.
 * Each method receives the current action state and a listener. It wires new repositories, an
 * interactor and a view binder around a presenter, and returns that presenter as an Attachable.
 * The content id, card kind and event source are fixed at construction; the log id, item index and
 * extra-activities flag come from each action state. The card kind and index choose between
 * per-item and whole-content sources.
 */
package fitness.actions;

import analytics2.EventModelRepository;
import analytics2.EventSource;
import analytics2.TrainingEventLogger;
import analytics2.TrainingEventModelRepository;
import app.audio.events.AudioEventListener;
import app.callbacks.ActionCallbacks;
import app.content.ContentDataSource;
import app.content.ContentStringResolver;
import app.content.LocaleManager;
import app.content.LocalizedText;
import app.content.RealmConfigHolder;
import app.content.VervContentRepository;
import app.content.free.AvailabilityRule;
import app.content.free.CardKind;
import app.content.free.ContentType;
import app.content.free.FreeContentResolver;
import app.content.free.LockedIfNotFreeRule;
import app.content.free.PartialAvailabilityRule;
import content2.FeedbackEventModelRepository;
import app.context.AppContextProvider;
import container.AppContainer;
import feedback3.FeedbackListener;
import feedback3.FeedbackPresenter;
import app.fitness.FitnessDetailsModelProvider;
import app.fitness.QuantityItemMapper;
import app.model2.FitnessDetailsPresenter;
import app.fitness.training.FitnessContentRepository;
import app.fitness.training.FitnessProgramContentRepository;
import app.fitness.training.FitnessSingleContentRepository;
import app.fitness.training.FitnessTechnicalDescriptionRepository;
import app.fitness.training.FitnessTrainingModelRepository;
import app.fitness.training.FitnessTrainingFlowMapper;
import gait.model.WorkoutCategory;
import app.network.Loader;
import app.mvp.AppViewAccessor;
import app.mvp.Attachable;
import app.physical.PhysicalActionState;
import app.physical.PhysicalPracticeProgressRepository;
import app.physical.PhysicalPracticeStateRepository;
import app.install.LifecycleObservers;
import app.practice.ActionCheck;
import app.practice.BasePracticeNavigationPresenter;
import app.presenter.EventPresenter;
import app.presenter.ExerciseImages;
import app.presenter.PreTrainBinder;
import app.presenter.PreTrainPresenter;
import app.galnonia.FitnessGalnoNiaModelProvider;
import app.galnonia.FitnessSingleGalnoNiaModelProvider;
import app.progress.ProgressLogsController;
import app.progress.ProgressLogsPresenter;
import app.progress.ProgressLogsRepository;
import builder.ScreenBuilder;
import app.screen.ScreenHistory;
import app.session.TrainingInteractor;
import app.session.PlaybackPresenter;
import app.session.StateSourceImpl;
import app.session.FeedbackRepository;
import app.training.player.TrainingPlayerPresenter;
import subscription.SubscriptionRepository;
import app.ui.callbacks.ContentCallbacks;
import app.onboarding4.UserRepository;
import app.workout.PostInteractor;
import app.workout.PracticePostDataSource;
import app.workout.PracticePostDelegate;
import app.workout.PracticePostPresenter;
import app.content.UserLogsRepository;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.ads.data.Spot;

public final class FitnessActionHandler implements BasePracticeNavigationPresenter.ChildFactory {

   /**
    * Id of the fitness content this practice belongs to, passed to the content, event and progress
    * repositories built here.
    */
   public final String contentId;

   /**
    * Card kind of the practice; SINGLE and PROGRAM select different repositories and rules in
    * createSecondary and createTertiary.
    */
   public final CardKind entityType;

   /**
    * Event source stored in each EventModelRepository built by this handler.
    */
   public final EventSource eventSource;


   public FitnessActionHandler(String contentId, CardKind entityType, EventSource eventSource) {
      this.contentId = contentId;
      this.entityType = entityType;
      this.eventSource = eventSource;
   }

   @Override
   public final Attachable createFeedback(ActionCheck action, FeedbackListener listener) {
      // Any ActionCheck that is not a PhysicalActionState fails this cast with ClassCastException
      // before the null checks run; the same holds in every factory method.
      PhysicalActionState actionState = (PhysicalActionState) action;
      Intrinsics.checkNotNullParameter(actionState, "actionState");
      Intrinsics.checkNotNullParameter(listener, "listener");
      String logId = actionState.logId;
      FeedbackPresenter feedback = null;
      // With a null log id no feedback screen is built and null is returned; otherwise one
      // feedback screen is built around that log id.
      if(logId != null) {
         String contentId = this.contentId;
         CardKind entityType = this.entityType;
         EventSource eventSource = this.eventSource;
         Integer itemIndex = actionState.itemIndex;
         ContentType contentType = ContentType.FITNESS;
         // Both progress repositories receive the log id wrapped in a suspend function that
         // returns it: this one for the screen, the other inside the feedback event model.
         PhysicalPracticeProgressRepository progressRepository = new PhysicalPracticeProgressRepository(new FeedbackActionLambda1(logId, null), entityType);
         EventModelRepository eventModel;
         FeedbackEventModelRepository feedbackEventModel;
         // The event model combines a technical description of this content with the fitness
         // content type, card kind, item index and event source; the feedback model adds a config
         // holder and its own progress repository.
         feedbackEventModel = new FeedbackEventModelRepository(eventModel = new EventModelRepository(new FitnessTechnicalDescriptionRepository(entityType, contentId, new VervContentRepository()), contentType, entityType, actionState.itemIndex, eventSource), new RealmConfigHolder(),
                 new PhysicalPracticeProgressRepository(new FeedbackActionLambda2(logId, null), entityType));
         // itemIndex may be null, for example for a single practice, and is passed on as it is.
         feedback = AppContainer.createFeedbackScreen(contentId, itemIndex, contentType, listener, progressRepository, feedbackEventModel, true);
      }

      return feedback;
   }

   @Override
   public final Attachable createHelper(ActionCheck action, AudioEventListener listener) {
      PhysicalActionState actionState = (PhysicalActionState) action;
      Intrinsics.checkNotNullParameter(actionState, "actionState");
      Intrinsics.checkNotNullParameter(listener, "listener");
      String logId = actionState.logId;
      CardKind entityType = this.entityType;
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      PracticePostPresenter delegate = new PracticePostPresenter(listener);
      // The presenter is created first so that the interactor and the view delegate can both hold
      // it; bind then connects all three, and the delegate uses the app-wide view accessor. The
      // log id may be null here and reaches the post data source unchanged.
      delegate.bind(new PostInteractor(delegate, new PracticePostDataSource(logId, entityType), new ContentStringResolver()), new PracticePostDelegate(delegate, AppViewAccessor.instance));
      return delegate;
   }

   @Override
   public final Attachable createPrimary(ActionCheck action, FitnessDetailsPresenter.Listener listener) {
      // The action state is only checked for null; the details screen depends only on the content
      // id.
      Intrinsics.checkNotNullParameter((PhysicalActionState) action, "actionState");
      Intrinsics.checkNotNullParameter(listener, "listener");
      String contentId = this.contentId;
      Intrinsics.checkNotNullParameter(contentId, "id");
      // The details model combines content, subscription and user log repositories with a string
      // resolver and a quantity mapper for this content id.
      FitnessDetailsModelProvider modelProvider = new FitnessDetailsModelProvider(contentId, new VervContentRepository(), new SubscriptionRepository(), new UserLogsRepository(), new ContentStringResolver(), new QuantityItemMapper(contentId));
      return ScreenBuilder.build(new ScreenBuilder(20), modelProvider, new PhysicalPracticeStateRepository(), listener, null, 24);
   }

   @Override
   public final Attachable createSecondary(ActionCheck action, ActionCallbacks listener) {
      PhysicalActionState actionState = (PhysicalActionState) action;
      Intrinsics.checkNotNullParameter(actionState, "actionState");
      Intrinsics.checkNotNullParameter(listener, "listener");
      CardKind entityType = this.entityType;
      String contentId = this.contentId;
      Integer itemIndex = actionState.itemIndex;
      EventSource eventSource = this.eventSource;
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      Intrinsics.checkNotNullParameter(eventSource, "eventSource");
      // One content repository instance is shared by the model provider, the technical description
      // and the free content resolver built below.
      VervContentRepository contentRepository = new VervContentRepository();
      CardKind single = CardKind.SINGLE;
      ExerciseImages modelProvider;
      // A non-single practice with an item index gets the per-item model provider; a single
      // practice, or any practice with a null index, gets the whole-content provider. For example,
      // PROGRAM with index 2 takes the first branch and PROGRAM with null takes the second.
      if(entityType != single && itemIndex != null) {
         int index = itemIndex;
         ContentStringResolver stringResolver = new ContentStringResolver();
         modelProvider = new FitnessGalnoNiaModelProvider(contentId, index, contentRepository, stringResolver);
      } else {
         ContentStringResolver stringResolver = new ContentStringResolver();
         modelProvider = new FitnessSingleGalnoNiaModelProvider(contentId, contentRepository, stringResolver);
      }

      FitnessTechnicalDescriptionRepository description = new FitnessTechnicalDescriptionRepository(entityType, contentId, contentRepository);
      ContentType contentType = ContentType.FITNESS;
      EventModelRepository eventModel = new EventModelRepository(description, contentType, entityType, itemIndex, eventSource);
      // Here the second argument of the training event model is whether the kind is PROGRAM;
      // createTertiary passes the extra-activities flag in the same place.
      Boolean isProgram = entityType == CardKind.PROGRAM;
      TrainingEventModelRepository trainingEventModel = new TrainingEventModelRepository(eventModel, isProgram);
      AvailabilityRule availabilityRule;
      // Uses the same condition as the model provider: per-item availability for an indexed
      // non-single practice, otherwise LockedIfNotFreeRule for the whole content.
      if(entityType != single && itemIndex != null) {
         int index = itemIndex;
         availabilityRule = new PartialAvailabilityRule(contentId, index);
      } else {
         availabilityRule = new LockedIfNotFreeRule(contentId);
      }

      SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
      FreeContentResolver freeContentResolver = new FreeContentResolver(availabilityRule, contentRepository, subscriptionRepository);
      ScreenHistory screenHistory = ScreenHistory.instance;
      EventPresenter presenter = new EventPresenter(listener);
      // The spot id for FITNESS_LOCKED is the first argument of the pre-training interactor.
      String spotId = Spot.FITNESS_LOCKED.getId();
      PhysicalPracticeStateRepository stateRepository = new PhysicalPracticeStateRepository();
      SubscriptionRepository interactorSubscriptions = new SubscriptionRepository();
      TrainingEventLogger eventLogger = new TrainingEventLogger(trainingEventModel);
      PreTrainPresenter interactor = new PreTrainPresenter(spotId, stateRepository, interactorSubscriptions, presenter, modelProvider, eventLogger, freeContentResolver);
      AppViewAccessor viewAccessor = AppViewAccessor.instance;
      // bind joins the presenter with the interactor and with a PreTrainBinder that wraps the same
      // presenter and the app-wide view accessor; callers attach the returned presenter.
      presenter.bind(interactor, new PreTrainBinder(presenter, viewAccessor));
      return presenter;
   }

   @Override
   public final Attachable createTertiary(ActionCheck action, ContentCallbacks listener, ProgressLogsPresenter.ProgressLogsView progressListener) {
      PhysicalActionState actionState = (PhysicalActionState) action;
      Intrinsics.checkNotNullParameter(actionState, "actionState");
      Intrinsics.checkNotNullParameter(listener, "listener");
      Intrinsics.checkNotNullParameter(progressListener, "progressListener");
      CardKind entityType = this.entityType;
      String contentId = this.contentId;
      EventSource eventSource = this.eventSource;
      // One state repository is shared by the progress controller and the training flow mapper, so
      // both read and write the same practice state.
      PhysicalPracticeStateRepository stateRepository = new PhysicalPracticeStateRepository();
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      Intrinsics.checkNotNullParameter(eventSource, "eventSource");
      Integer itemIndex = actionState.itemIndex;
      // areEqual with TRUE turns a null flag into false, so only an explicit true turns extra
      // activities on.
      boolean extraActivitiesOn = Intrinsics.areEqual(actionState.extraActivitiesOn, Boolean.TRUE);
      String logId = actionState.logId;
      VervContentRepository contentRepository = new VervContentRepository();
      FitnessTechnicalDescriptionRepository description = new FitnessTechnicalDescriptionRepository(entityType, contentId, contentRepository);
      ContentType contentType = ContentType.FITNESS;
      EventModelRepository eventModel = new EventModelRepository(description, contentType, entityType, itemIndex, eventSource);
      Boolean extraActivities = extraActivitiesOn;
      TrainingEventModelRepository trainingEventModel = new TrainingEventModelRepository(eventModel, extraActivities);
      FitnessContentRepository fitnessContent;
      // Only a PROGRAM with an item index reads that item's content; every other case reads the
      // whole content. This includes a PROGRAM with a null index and any kind that is neither
      // SINGLE nor PROGRAM, which differs from the test in createSecondary.
      if(entityType == CardKind.PROGRAM && itemIndex != null) {
         int index = itemIndex;
         fitnessContent = new FitnessProgramContentRepository(contentId, index, contentRepository);
      } else {
         fitnessContent = new FitnessSingleContentRepository(contentId, contentRepository);
      }

      LocaleManager localeManager = LocaleManager.INSTANCE;
      // Texts for the training model are localized with the language id current when the screen is
      // built.
      int languageId = LocaleManager.currentLanguageId();
      LocalizedText localizedText = new LocalizedText(languageId);
      AppContextProvider contextProvider = new AppContextProvider();
      FitnessTrainingModelRepository trainingModel = new FitnessTrainingModelRepository(extraActivitiesOn, extraActivitiesOn, fitnessContent, localizedText, contextProvider);
      // The progress presenter is created before its interactor, because the interactor needs a
      // reference back to it; the interactor is then assigned to the presenter's public field.
      ProgressLogsPresenter progressController = new ProgressLogsPresenter(progressListener);
      WorkoutCategory category = WorkoutCategory.FITNESS;
      ProgressLogsRepository progressLogs = new ProgressLogsRepository(category, logId, entityType, contentId, itemIndex);
      UserRepository userRepository = new UserRepository();
      TrainingEventLogger eventLogger = new TrainingEventLogger(trainingEventModel);
      RealmConfigHolder realmConfig = new RealmConfigHolder();
      FeedbackRepository playlist = new FeedbackRepository(contentId, itemIndex, realmConfig);
      progressController.interactor = new ProgressLogsController(progressController, progressLogs, userRepository, stateRepository, eventLogger, playlist);
      // The flow mapper uses the same event model as the training event logger, so both report the
      // same content, kind, index and source.
      FitnessTrainingFlowMapper trainingTracker = new FitnessTrainingFlowMapper(eventModel, entityType, stateRepository);
      PlaybackPresenter presenter = new PlaybackPresenter(listener, progressController, trainingTracker);
      Loader modelSource = new Loader<>(trainingModel);
      StateSourceImpl stateSource = new StateSourceImpl();
      LifecycleObservers playbackSettings = new LifecycleObservers();
      // The interactor gets the training model through a Loader, plus new state and lifecycle
      // observer holders.
      TrainingInteractor interactor = new TrainingInteractor(presenter, modelSource, stateSource, playbackSettings);
      AppViewAccessor viewAccessor = AppViewAccessor.instance;
      // As in createSecondary, bind links the presenter, the interactor and a view-side presenter
      // built on the app-wide view accessor; the playback presenter is returned.
      presenter.bind(interactor, new TrainingPlayerPresenter(presenter, viewAccessor));
      return presenter;
   }
}
