/*
 * Drives loading of the pre-training screen. start clears the view with showData(null), registers
 * updateDataCallback as an observer on the subscription repository, and loads data through
 * updateData. stop calls the base stop and removes that same observer. A back press launches
 * changeState on the main context, and onBackPressed returns false whatever the outcome. The
 * nested interfaces define what the view, the data source and the spot repository must provide.
 */
package app.presenter;

import ads.interactor.PlacementView;
import analytics2.TrainingEventLogger;
import app.content.free.FreeContentResolver;
import app.loading.BaseLoadingInteractor;
import app.mvp.BackPressable;
import app.physical.PhysicalActionState;

import subscription.SubscriptionRepository;

public final class PreTrainPresenter extends BaseLoadingInteractor implements BackPressable {
  public final PreTrainRepository sessionRepository;
  public final FreeContentResolver tracker;
  public final String spotId;
  public final PreTrainDataSource dataSource;
  public final TrainingEventLogger preferences;
  public final PreTrainView view;
  public final SubscriptionRepository analytics;
  /**
   * A nullable Boolean, so it can be unset as well as true or false.
   */
  public Boolean hasLoaded;

  public final UpdateDataFunction updateDataCallback;

  public PreTrainPresenter(
      String spotId,
      PreTrainRepository sessionRepository,
      SubscriptionRepository analytics,
      PreTrainView view,
      ExerciseImages dataSource,
      TrainingEventLogger preferences,
      FreeContentResolver tracker
  ) {
    super();

    this.spotId = spotId;
    this.sessionRepository = sessionRepository;
    this.analytics = analytics;
    this.view = view;
    this.dataSource = dataSource;
    this.preferences = preferences;
    this.tracker = tracker;
    // The observer is created once so that stop can remove the exact instance that start added.
    this.updateDataCallback = new UpdateDataFunction(this);
  }

  @Override
  public void stop() {
    super.stop();
    // If removal were skipped, updates from the repository would keep reloading data after the
    // screen stops.
    this.analytics.removeObserver(this.updateDataCallback);
  }

  @Override
  public void start() {
    // Passing null shows the touch interceptor and leaves the other views unchanged until data
    // arrives.
    this.view.showData(null);
    this.analytics.addObserver(this.updateDataCallback);
    this.load((scope, continuation) -> UpdateDataCoroutineKt.updateData(this, continuation));
  }

  @Override
  public boolean onBackPressed() {
    // changeState gets a null state and false; the launch is not awaited, so the return value does
    // not depend on its result.
    this.launchOnMain((scope, completion) -> ChangeStateCoroutineKt.changeState(this, null, false, (kotlin.coroutines.Continuation) completion));
    return false;
  }

  public interface PreTrainView extends PlacementView {
    void showLoading();

    void hideLoading();

    void showData(PreTrainData data);
  }

  public interface PreTrainDataSource {
    /**
     * A suspend-style method: the result comes through the continuation, and the reload flag is a
     * nullable Boolean.
     */
    Object loadData(Boolean reload, kotlin.coroutines.Continuation<? super PreTrainData> continuation);
  }

  public interface PreTrainRepository {
    /**
     * saveSpot and loadSpot store and read a PhysicalActionState through continuations.
     */
    Object saveSpot(PhysicalActionState state, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object loadSpot(kotlin.coroutines.Continuation<? super PhysicalActionState> continuation);
  }
}
