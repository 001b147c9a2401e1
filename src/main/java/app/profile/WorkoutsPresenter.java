/*
 * Coordinates the profile screen. As CommunitiesFragment's Listener it turns clicks into
 * state-change actions on the ProfileInteractor. It answers the interactor's view callbacks by
 * attaching or removing child presenters. On the creating paths at most one of each child is
 * alive: a logs list for one workout category, a details screen opened from a log, and a settings
 * screen. Each child is guarded by a null check and cleared when removed. Details and settings
 * push a name onto the tracker when they open, and the same name is removed when they close.
 */
package app.profile;

import app.log.ActivityLogsFactory;
import app.log.ActivityLogsPresenter;
import app.audio.events.AudioEventListener;
import app.content.free.CardKind;
import app.content.free.ContentType;
import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logs.TabRouterPresenter;
import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;
import model.ProfileSummary;
import ads.interactor.PlacementPresenter;
import app.codec2.LongToIntConverter;
import app.workout.PostInteractor;
import app.workout.PracticePostDataSource;
import app.workout.PracticePostDelegate;
import app.workout.PracticePostPresenter;
import app.screen.ScreenHistory;
import app.settings.SettingsFragment;
import app.settings.SettingsPresenter;
import app.settings.SettingsViewModel;
import subscription.SubscriptionRepository;
import app.onboarding4.UserRepository;
import verv.health.fitness.workout.weight.loss.ads.data.Spot;
import gait.model.WorkoutCategory;

public final class WorkoutsPresenter extends PlacementPresenter<ProfileInteractor, CommunitiesFragment> implements CommunitiesFragment.Listener, ProfileInteractor.ProfileView, AudioEventListener {
   /**
    * Details child opened from a log. While it is non-null, further requests to open details are
    * ignored until onEvent clears it.
    */
   public MvpRouter postTrainController;
   /**
    * Logs list child for one workout category, created by one of the four show*State methods and
    * removed by showNoPlan.
    */
   public ActivityLogsPresenter activityTracker;
   /**
    * Title of the open details, kept so that onEvent removes exactly the tracker name that was
    * pushed.
    */
   public String postTrainTitle;
   /**
    * Handed to every LogSessionCallbacks and told when a log session ends empty.
    */
   public final SessionListener listener2;
   /**
    * Settings child opened by showSubscribeBanner; null when none is open.
    */
   public SettingsPresenter settingsDialog;

   public WorkoutsPresenter(SessionListener listener) {
      super();
      ScreenHistory screenHistory = ScreenHistory.instance;
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener2 = listener;
   }

   @Override
   public final void onProfileClick() {
      // Each click sends one fixed action: profile sends ShowBasicAction, training
      // ShowPremiumStatusAction, history ShowPremiumAction, walking ShowLoadingAction and yoga
      // ShowTrialAction.
      this.getInteractor().changeState(ShowBasicAction.INSTANCE, true);
   }

   @Override
   public final void showTrialState() {
      // Builds the fitness logs list only when no logs child exists. An existing one, of any
      // category, is left as it is and not refreshed.
      if (this.activityTracker == null) {
         // Selecting a fitness log opens plan details titled Fitness through the interactor's
         // view.
         final class FitnessLogHandler extends Lambda implements Function2 {
            public FitnessLogHandler() {
               super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
               String logId = (String) first;
               CardKind logType = (CardKind) second;
               Intrinsics.checkNotNullParameter(logId, "logId");
               Intrinsics.checkNotNullParameter(logType, "logType");
               ((ProfileInteractor) WorkoutsPresenter.this.getInteractor()).view.showPlanDetails(logId, logType, "Fitness");
               return Unit.INSTANCE;
            }
         }

         ActivityLogsFactory factory = new ActivityLogsFactory(WorkoutCategory.FITNESS);
         // The callbacks tie the logs child to the interactor and the session listener; only the
         // selection handler differs by category.
         LogSessionCallbacks callbacks = new LogSessionCallbacks(this.getInteractor(), listener2, new FitnessLogHandler());
         this.activityTracker = factory.createPresenter(callbacks);
         this.addChild(this.activityTracker);
      }
   }

   @Override
   public final void onTrainingClick() {
      this.getInteractor().changeState(ShowPremiumStatusAction.INSTANCE, true);
   }

   @Override
   public final void showError(String link) {
      // The link is passed on through the fragment's view accessor hasPermission.
      Intrinsics.checkNotNullParameter(link, "link");
      ((CommunitiesFragment) this.getPresenter()).viewAccessor.hasPermission(link);
   }

   @Override
   public final void showNoPlan() {
      // Dropping the logs child lets the next show*State call build a new one.
      this.removeChild(this.activityTracker);
      this.activityTracker = null;
   }

   @Override
   public final void openLink(String link) {
      // Handed to the interactor's view rather than handled here.
      Intrinsics.checkNotNullParameter(link, "link");
      ((ProfileInteractor) this.getInteractor()).view.showError(link);
   }

   @Override
   public final void showSubscribeBanner() {
      if (this.settingsDialog == null) {
         // Pushed before the settings screen is built. The close listener and hideSubscribeBanner
         // both remove this same name.
         this.tracker.push("Settings");
         SettingsPresenter.CloseListener closeListener = new SettingsPresenter.CloseListener() {
            @Override
            public final void onClose() {
               WorkoutsPresenter.this.tracker.remove("Settings");
               // On close it only asks the interactor to hide. The child itself is removed in
               // hideSubscribeBanner, not here.
               WorkoutsPresenter.this.getInteractor().changeState(HideBasicAction.INSTANCE, true);
            }
         };
         ScreenHistory screenHistory = ScreenHistory.instance;
         SettingsPresenter settingsPresenter = new SettingsPresenter(closeListener);
         // Each settings screen gets the base interstitial spot id and freshly created
         // repositories and helpers.
         SettingsViewModel viewModel = new SettingsViewModel(Spot.BASE_INTERSTITIAL.getId(), settingsPresenter, new ContentViewModels(), new SubscriptionRepository(), new UserRepository(), new ContentStringResolver());
         settingsPresenter.bind(viewModel, new SettingsFragment(settingsPresenter, AppViewAccessor.instance));
         this.settingsDialog = settingsPresenter;
         this.addChild(settingsPresenter);
      }
   }

   @Override
   public final void onHistoryClick() {
      this.getInteractor().changeState(ShowPremiumAction.INSTANCE, true);
   }

   @Override
   public final void showPlanDetails(String logId, CardKind logsType, String title) {
      Intrinsics.checkNotNullParameter(logId, "logId");
      Intrinsics.checkNotNullParameter(logsType, "logsType");
      // Only one details screen at a time. A request while one is open is ignored, including its
      // title.
      if (this.postTrainController == null) {
         this.postTrainTitle = title;
         // The tracker name is built from the title, so a Yoga title gives "Post Train: Yoga",
         // which onEvent rebuilds from postTrainTitle.
         this.tracker.push("Post Train: " + title);
         PracticePostPresenter postPresenter = new PracticePostPresenter(this);
         PostInteractor interactor = new PostInteractor(postPresenter, new PracticePostDataSource(logId, logsType), new ContentStringResolver());
         PracticePostDelegate delegate = new PracticePostDelegate(postPresenter, AppViewAccessor.instance);
         postPresenter.bind(interactor, delegate);
         this.postTrainController = postPresenter;
         this.addChild(this.postTrainController);
         // Called after addChild so the details child is already in the children list when the
         // logs child is moved behind it.
         this.logsBehindDetails();
      }
   }

   /**
    * Back is handed to the children in the order they were added: the logs list the details were
    * opened from goes after them, so back closes the details first.
    */
   private void logsBehindDetails() {
      // remove returns false when the logs child is not in the list, and nothing is added back, so
      // no child is inserted that was not there. For example, children [logs, details] become
      // [details, logs].
      if (this.activityTracker != null && this.children.remove(this.activityTracker)) {
         this.children.add(this.activityTracker);
      }
   }

   @Override
   public final void showProgress(ProfileSummary state) {
      CommunitiesFragment presenter = (CommunitiesFragment) this.getPresenter();
      // The update is queued as a binding action; BindStateUpdater then receives the binding, and
      // a null state shows only the progress view.
      presenter.addBindingAction(null, new BindStateUpdater(state, presenter));
   }

   @Override
   public final void onEvent() {
      // Closes the details screen: untrack its name, remove and clear the child, then ask the
      // interactor for fresh data.
      String title = this.postTrainTitle;
      if (title != null) {
         this.tracker.remove("Post Train: " + title);
      }

      this.removeChild(this.postTrainController);
      this.postTrainController = null;
      this.getInteractor().updateData();
   }

   @Override
   public final void showFreeState() {
      ActivityLogsPresenter logsPresenter = this.activityTracker;
      // Unlike the fitness and yoga cases, an existing logs child is refreshed here, whatever
      // category it was built for.
      if (logsPresenter == null) {
         // Walking logs open through showActivity with the walking content type and category.
         final class WalkingLogHandler extends Lambda implements Function2 {
            public WalkingLogHandler() {
               super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
               String logId = (String) first;
               CardKind entityType = (CardKind) second;
               Intrinsics.checkNotNullParameter(logId, "logId");
               Intrinsics.checkNotNullParameter(entityType, "entityType");
               ((ProfileInteractor) WorkoutsPresenter.this.getInteractor()).view.showActivity(logId, "Walking", ContentType.WALKING, entityType, WorkoutCategory.WALKING);
               return Unit.INSTANCE;
            }
         }

         ActivityLogsFactory factory = new ActivityLogsFactory(WorkoutCategory.WALKING);
         LogSessionCallbacks callbacks = new LogSessionCallbacks(this.getInteractor(), listener2, new WalkingLogHandler());
         this.activityTracker = factory.createPresenter(callbacks);
         this.addChild(this.activityTracker);
      } else {
         logsPresenter.refresh();
      }
   }

   @Override
   public final void onWalkingClick() {
      this.getInteractor().changeState(ShowLoadingAction.INSTANCE, true);
   }

   @Override
   public final void showExpiredState() {
      ActivityLogsPresenter logsPresenter = this.activityTracker;
      // Same as the walking case but for running, with its own content type and category.
      if (logsPresenter == null) {
         final class RunningLogHandler extends Lambda implements Function2 {
            public RunningLogHandler() {
               super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
               String logId = (String) first;
               CardKind entityType = (CardKind) second;
               Intrinsics.checkNotNullParameter(logId, "logId");
               Intrinsics.checkNotNullParameter(entityType, "entityType");
               ((ProfileInteractor) WorkoutsPresenter.this.getInteractor()).view.showActivity(logId, "Running", ContentType.RUNNING, entityType, WorkoutCategory.RUNNING);
               return Unit.INSTANCE;
            }
         }

         ActivityLogsFactory factory = new ActivityLogsFactory(WorkoutCategory.RUNNING);
         LogSessionCallbacks callbacks = new LogSessionCallbacks(this.getInteractor(), listener2, new RunningLogHandler());
         this.activityTracker = factory.createPresenter(callbacks);
         this.addChild(this.activityTracker);
      } else {
         logsPresenter.refresh();
      }
   }

   @Override
   public final void onBackPressed2() {
      this.releasePlacement();
   }

   @Override
   public final void showActivity(String logId, String title, ContentType type, CardKind entityType, WorkoutCategory source) {
      Intrinsics.checkNotNullParameter(logId, "logId");
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      // Same single-details guard and tracking as showPlanDetails, but the controller comes from
      // LongToIntConverter.
      if (this.postTrainController == null) {
         this.postTrainTitle = title;
         this.tracker.push("Post Train: " + title);
         this.postTrainController = LongToIntConverter.createWorkoutLogController(logId, this, type, entityType, source);
         this.addChild(this.postTrainController);
         this.logsBehindDetails();
      }
   }

   @Override
   public final void hideSubscribeBanner() {
      // Clearing the field afterwards lets the next showSubscribeBanner build a fresh settings
      // screen.
      this.tracker.remove("Settings");
      this.removeChild(this.settingsDialog);
      this.settingsDialog = null;
   }

   @Override
   public final void showPremiumState() {
      // Yoga logs open plan details titled Yoga. As with fitness, an existing logs child is not
      // refreshed.
      if (this.activityTracker == null) {
         final class YogaLogHandler extends Lambda implements Function2 {
            public YogaLogHandler() {
               super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
               String logId = (String) first;
               CardKind logType = (CardKind) second;
               Intrinsics.checkNotNullParameter(logId, "logId");
               Intrinsics.checkNotNullParameter(logType, "logType");
               ((ProfileInteractor) WorkoutsPresenter.this.getInteractor()).view.showPlanDetails(logId, logType, "Yoga");
               return Unit.INSTANCE;
            }
         }

         ActivityLogsFactory factory = new ActivityLogsFactory(WorkoutCategory.YOGA);
         LogSessionCallbacks callbacks = new LogSessionCallbacks(this.getInteractor(), listener2, new YogaLogHandler());
         this.activityTracker = factory.createPresenter(callbacks);
         this.addChild(this.activityTracker);
      }
   }

   @Override
   public final void onYogaClick() {
      this.getInteractor().changeState(ShowTrialAction.INSTANCE, true);
   }

   /**
    * Told when a log session ends with no logs left.
    */
   public interface SessionListener {
      void onSessionFinished();
   }

   /**
    * Adapts the logs list's router callbacks to this screen. Both emptying cases reset the flags,
    * only onEmpty also ends the session, and selections go to the handler chosen per category.
    */
   public static final class LogSessionCallbacks implements TabRouterPresenter.Callbacks {
      public final ProfileInteractor presenter;
      public final SessionListener listener;
      public final Function2<String, CardKind, Unit> onLogSelected;

      public LogSessionCallbacks(ProfileInteractor presenter, SessionListener listener, Function2<? super String, ? super CardKind, Unit> onLogSelected) {
         Intrinsics.checkNotNullParameter(listener, "listener");
         this.presenter = presenter;
         this.listener = listener;
         this.onLogSelected = (Function2<String, CardKind, Unit>) onLogSelected;
      }

      @Override
      public final void onEmpty() {
         this.presenter.changeState(ResetFlagsAction.INSTANCE, true);
         this.listener.onSessionFinished();
      }

      @Override
      public final void onLastTabRemoved() {
         this.presenter.changeState(ResetFlagsAction.INSTANCE, true);
      }

      @Override
      public final void onLogSelected(String logId, CardKind logsType) {
         Intrinsics.checkNotNullParameter(logId, "logId");
         Intrinsics.checkNotNullParameter(logsType, "logsType");
         this.onLogSelected.invoke(logId, logsType);
      }
   }
}
