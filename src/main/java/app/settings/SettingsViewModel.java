/*
 * State holder for the settings screen. It records which sub-page is open in a shared PageHolder,
 * launches UpdateDataContinuation to refresh data, and keeps a flag from the network status
 * monitor in premium. start and stop must pair: start shows the empty state, registers
 * updateDataRef with the SubscriptionRepository and premiumFlagSetter with the monitor, and loads
 * data; stop removes both observers. SettingsPresenter reads premium to gate pages, and its
 * listener classes call onBackPressedState(true) when a child page finishes.
 */
package app.settings;

import ads.interactor.PlacementView;
import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import app.content.StringResolver;
import app.network.NetworkStatusMonitor;
import app.onboarding4.UserRepository;
import subscription.SubscriptionRepository;
import app.ui2.BackPressGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends BackPressGate {
  public final NetworkStatusMonitor connectivity;
  public final UserRepository connectivityMonitor;
  public final SubscriptionRepository eventBus;
  public final Navigator navigator;
  /**
   * SettingsPresenter reads this to gate the help, privacy, terms and subscription pages. It stays
   * false until premiumFlagSetter receives a value.
   */
  public boolean premium;
  /**
   * One instance is kept for the object's lifetime, so the observer removed in stop is the same
   * one added in start.
   */
  public final UpdateDataRef updateDataRef;
  public final StringResolver preferences;
  public final Function1<Boolean, Unit> premiumFlagSetter;
  public final ContentViewModels subscriptionStore;
  public final String spotId;

  public SettingsViewModel(String spotId, SettingsPresenter navigator, ContentViewModels subscriptionStore,
      SubscriptionRepository eventBus, UserRepository connectivityMonitor,
      ContentStringResolver preferences) {
    NetworkStatusMonitor networkStatusMonitor = NetworkStatusMonitor.INSTANCE;
    Intrinsics.checkNotNullParameter(spotId, "spotId");
    this.spotId = spotId;
    this.navigator = navigator;
    this.subscriptionStore = subscriptionStore;
    this.eventBus = eventBus;
    this.connectivityMonitor = connectivityMonitor;
    this.preferences = preferences;
    connectivity = networkStatusMonitor;
    updateDataRef = new UpdateDataRef(this);
    // Receives the flag reported by the network status monitor
    premiumFlagSetter = value -> {
      premium = value;
      return Unit.INSTANCE;
    };
  }

  @Override
  public final void stop() {
    // Base cleanup runs first, then both observers registered in start are removed.
    super.stop();
    SubscriptionRepository subscriptionRepository = eventBus;
    UpdateDataRef updateDataRef = this.updateDataRef;
    subscriptionRepository.getClass();
    subscriptionRepository.removeObserver(updateDataRef);
    connectivity.removeObserver(premiumFlagSetter);
  }

  @Override
  public final void start() {
    // Sending null first makes the fragment show its touch interceptor until the first real model
    // arrives.
    navigator.showUpdate(null);
    SubscriptionRepository subscriptionRepository = eventBus;
    UpdateDataRef updateDataRef = this.updateDataRef;
    subscriptionRepository.getClass();
    subscriptionRepository.addObserver(updateDataRef);
    // An update is launched right away, as well as on each repository notification through
    // updateDataRef.
    launchAsync(new UpdateDataContinuation(this, null));
    connectivity.observe(premiumFlagSetter);
  }

  @Override
  public final void onBackPressedState(boolean isOnScreen) {
    ContentViewModels contentViewModels = subscriptionStore;
    contentViewModels.getClass();
    // Clears the open page in the shared holder. The reload follows only when isOnScreen is true,
    // and every listener class in this package passes true.
    contentViewModels.trackerModels.update((PageHolder value) -> {
      value.setPage(null);
      return Unit.INSTANCE;
    });
    if (isOnScreen) {
      launchAsync(new UpdateDataContinuation(this, null));
    }
  }

  public final void openPage(UnitType pageHolder) {
    ContentViewModels contentViewModels = subscriptionStore;
    contentViewModels.getClass();
    // Records the requested page in the shared holder, then launches an update to refresh the
    // screen.
    contentViewModels.trackerModels.update((PageHolder value) -> {
      value.setPage(pageHolder);
      return Unit.INSTANCE;
    });
    launchAsync(new UpdateDataContinuation(this, null));
  }

  /**
   * Implemented by SettingsPresenter; showUpdate accepts null to mean there is no data yet.
   */
  public interface Navigator extends PlacementView {
    void showPage(UnitType page);

    void closePage(UnitType page);

    void showNoConnection();

    void showUpdate(SettingsModel value);
  }
}
