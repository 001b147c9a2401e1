/*
 * Coordinates the settings screen. As SettingsFragment.Callbacks, it turns list and toolbar
 * actions into view-model requests; as SettingsViewModel.Navigator, it opens and closes sub-pages
 * and pushes list snapshots to the fragment. Each sub-page is a child built in showPage,
 * registered with addChild and kept in pages under its UnitType until closePage removes it. The
 * listener objects made in the constructor go to those children; when a child finishes, they call
 * the view model's onBackPressedState(true), which clears the open page and reloads the data.
 */
package app.settings;

import ads.interactor.PlacementPresenter;
import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.content.ContentStringResolver;
import app.helpcenter.HelpCenterEvents;
import app.helpcenter.HelpCenterRouter;
import app.helpcenter.HelpCenterScreen;
import app.helpcenter.WebViewFragment;
import app.helpcenter2.PrivacyRequestMapper;
import app.mvp.AppViewAccessor;
import app.mvp.Attachable;
import app.onboarding4.UserRepository;
import app.screen.ScreenHistory;
import subscription.SubscriptionRepository;
import app.unitsystem.UnitSystemCoordinator;
import app.unitsystem.UnitSystemFragment;
import app.unitsystem.UnitSystemPresenter;
import app.viewbinding.SettingsBinding;
import w8.MathUtils;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import holders.BaseCryptoProvider;
import legal.LegalPresenter;
import legal.LegalRouter;
import legaldocs.LegalInteractor;
import login.LoginPresenter2;
import login.LoginSource;
import flow.LoginPresenterBuilder;
import kotlin.jvm.internal.Intrinsics;
import settings.language.LanguagePresenter;
import settings.language.LanguagesFragment;
import settings.language.LanguagesPresenterBridge;
import subscriptions.SubscriptionInteractor;
import subscriptions.SubscriptionPresenter;
import subscriptions.SubscriptionRouter;
import verv.health.fitness.workout.weight.loss.R;

import java.util.EnumMap;

public final class SettingsPresenter extends PlacementPresenter<SettingsViewModel, SettingsFragment> implements
    SettingsViewModel.Navigator, SettingsFragment.Callbacks {
  /**
   * Supplied by the creator of this presenter; onClose forwards toolbar closes to it.
   */
  public final CloseListener closeListener;
  public final ConsentListener consentListener;
  public final LanguageListener languageListener;
  public final LoginListener loginListener;
  public final PrivacyListener privacyListener;
  public final PurchaseListener purchaseListener;
  public final SubscriptionListener subscriptionListener;
  /**
   * One slot per UnitType. A null or absent value means that page has no live child, which lets
   * showPage build it again after closePage.
   */
  public final EnumMap pages;

public SettingsPresenter(CloseListener closeListener) {
    ScreenHistory screenHistory = ScreenHistory.instance;
    this.closeListener = closeListener;
    this.pages = new EnumMap(UnitType.class);
    // Each listener is created once and reused by every child of its page type, so reopening a
    // page does not allocate a new listener.
    this.languageListener = new LanguageListener(this);
    this.purchaseListener = new PurchaseListener(this);
    this.privacyListener = new PrivacyListener(this);
    this.loginListener = new LoginListener(this);
    this.consentListener = new ConsentListener(this);
    this.subscriptionListener = new SubscriptionListener(this);
}

  /**
   * Lets the listener classes reach the view model that getInteractor returns.
   */
  public static final SettingsViewModel viewModelOf(SettingsPresenter settingsPresenter) {
    return settingsPresenter.getInteractor();
  }

  /**
   * Maps a page to the name pushed onto and removed from tracker. The switch runs on the ordinal,
   * so reordering UnitType changes which name each page gets. For example, PRIVACY has ordinal 3
   * and gets Privacy Policy.
   */
  public static String titleOf(UnitType unitType) {
    String _screenNameKt;
    switch (unitType.ordinal()) {
      case 0:
        _screenNameKt = "Settings: List of AppLanguage";
        break;
      case 1:
        _screenNameKt = "Settings: List of UnitsSystem";
        break;
      case 2:
        _screenNameKt = "Settings: Help Center";
        break;
      case 3:
        _screenNameKt = "Privacy Policy";
        break;
      case 4:
        _screenNameKt = "Terms";
        break;
      case 5:
        _screenNameKt = "Login with Code";
        break;
      case 6:
        _screenNameKt = "Manage Subscription";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return _screenNameKt;
  }

  @Override
  public final void showPage(UnitType page) {
    // Opening a page that already has a child does nothing, so repeated requests never stack
    // duplicate children or push the title twice.
    if (pages.get(page) == null) {
      // Pushed here and removed in closePage, so the tracker's entries follow the open children.
      tracker.push(titleOf(page));
      Attachable child;
      LegalRouter legalRouter;
      switch (page.ordinal()) {
        case 0:
          // The listener goes through a BaseCryptoProvider and is read back from its listener
          // field with a cast to the bridge's listener type. The UNITS, HELP_CENTER and
          // MANAGE_SUBSCRIPTION pages use the same wrapping.
          BaseCryptoProvider launchedFrom = new BaseCryptoProvider(loginListener);
          LanguagesPresenterBridge languagePresenterBridge = new LanguagesPresenterBridge((LanguagesPresenterBridge.LanguagesBackListener) launchedFrom.listener);
          // The bridge is bound to a LanguagePresenter and a LanguagesFragment, both referring
          // back to it, before it becomes the child.
          languagePresenterBridge.bind(new LanguagePresenter(languagePresenterBridge, new ContentStringResolver()), new LanguagesFragment(languagePresenterBridge, AppViewAccessor.instance));
          child = languagePresenterBridge;
          break;
        case 1:
          BaseCryptoProvider launchedFrom2 = new BaseCryptoProvider(languageListener);
          UnitSystemCoordinator unitsRouter = new UnitSystemCoordinator((UnitSystemCoordinator.UnitSystemCoordinatorListener) launchedFrom2.listener);
          // Unlike the language page, the units presenter also gets a UserRepository.
          unitsRouter.bind(new UnitSystemPresenter(unitsRouter, new ContentStringResolver(), new UserRepository()), new UnitSystemFragment(unitsRouter, AppViewAccessor.instance));
          child = unitsRouter;
          break;
        case 2:
          BaseCryptoProvider launchedFrom3 = new BaseCryptoProvider(purchaseListener);
          HelpCenterRouter helpCenterRouter = new HelpCenterRouter((HelpCenterRouter.Listener) launchedFrom3.listener, new HelpCenterEvents());
          helpCenterRouter.bind(new HelpCenterScreen(new PrivacyRequestMapper(new SubscriptionRepository()), new ContentStringResolver(), helpCenterRouter), new WebViewFragment(helpCenterRouter, AppViewAccessor.instance));
          child = helpCenterRouter;
          break;
        case 3:
          // PRIVACY and TERMS build identical LegalRouter setups that share privacyListener. Only
          // the LegalInteractor's last argument differs: 0 here and 1 for TERMS.
          LegalRouter.Listener listener = privacyListener;
          Intrinsics.checkNotNullParameter(listener, "listener");
          LegalRouter legalRouter2 = new LegalRouter(listener);
          legalRouter = legalRouter2;
          legalRouter.bind(new LegalInteractor(new ContentStringResolver(), legalRouter2, 0), new LegalPresenter(legalRouter, AppViewAccessor.instance));
          child = legalRouter;
          break;
        case 4:
          LegalRouter.Listener listener2 = privacyListener;
          Intrinsics.checkNotNullParameter(listener2, "listener");
          LegalRouter legalRouter3 = new LegalRouter(listener2);
          legalRouter = legalRouter3;
          legalRouter.bind(new LegalInteractor(new ContentStringResolver(), legalRouter3, 1), new LegalPresenter(legalRouter, AppViewAccessor.instance));
          child = legalRouter;
          break;
        case 5:
          // Login with code runs through a LoginPresenterBuilder tagged with LoginSource.SETTINGS.
          // Whatever build returns becomes the child, and consentListener receives success or
          // back.
          LoginSource loginSource = LoginSource.SETTINGS;
          LoginPresenter2.Listener consentListener = this.consentListener;
          LoginPresenterBuilder loginFlow = new LoginPresenterBuilder(loginSource, consentListener);
          child = loginFlow.build();
          break;
        case 6:
          BaseCryptoProvider launchedFrom4 = new BaseCryptoProvider(subscriptionListener);
          SubscriptionRouter subscriptionRouter = new SubscriptionRouter((SubscriptionRouter.Listener) launchedFrom4.listener, new BaseCryptoProvider(17));
          subscriptionRouter.bind(new SubscriptionInteractor(), new SubscriptionPresenter(subscriptionRouter, AppViewAccessor.instance));
          child = subscriptionRouter;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      // The child is attached before it is recorded. pages is updated only when both construction
      // and addChild return normally.
      addChild(child);
      pages.put(page, child);
    }
  }

  @Override
  public final void onLoginWithCode() {
    // Language, units and login with code open directly. Help, privacy, terms and subscription
    // first check the view model's premium flag.
    getInteractor().openPage(UnitType.LOGIN_WITH_CODE);
  }

  @Override
  public final void onLanguageClick() {
    getInteractor().openPage(UnitType.LANGUAGE);
  }

  @Override
  public final void onSubscriptionClick() {
    SettingsViewModel viewModel = getInteractor();
    // premium holds the last value from the network status monitor, so this page opens only while
    // that flag is true. Otherwise the view model's navigator shows the no-connection alert.
    if (viewModel.premium) {
      viewModel.openPage(UnitType.MANAGE_SUBSCRIPTION);
    } else {
      viewModel.navigator.showNoConnection();
    }
  }

  @Override
  public final void closePage(UnitType page) {
    Intrinsics.checkNotNullParameter(page, "page");
    // A page with no child is ignored, so closing twice, or closing a page never opened, does
    // nothing.
    Attachable child = (Attachable) pages.get(page);
    if (child != null) {
      tracker.remove(titleOf(page));
      removeChild(child);
      // The slot is set to null rather than removed; showPage treats both the same, so the page
      // can be opened again.
      pages.put(page, null);
    }
  }

  @Override
  public final void onTermsClick() {
    SettingsViewModel viewModel = getInteractor();
    if (viewModel.premium) {
      viewModel.openPage(UnitType.TERMS);
    } else {
      viewModel.navigator.showNoConnection();
    }
  }

  @Override
  public final void onSwitchChanged(boolean isChecked) {
    // Only a switch turned off has an effect, releasing this presenter's placement; turning it on
    // does nothing here.
    if (!isChecked) {
      releasePlacement();
    }
  }

  @Override
  public final void showNoConnection() {
    ((SettingsFragment) getPresenter()).addBindingAction("connection", value -> {
      SettingsBinding settingsBinding = (SettingsBinding) value;
      Intrinsics.checkNotNullParameter(settingsBinding, "viewBinding");
      new AlertDialog.Builder(MathUtils.getContext(settingsBinding)).setTitle(R.string.alert_no_internet_connection_message).setMessage(R.string.alert_no_internet_connection_try_again).setPositiveButton(R.string.alert_no_internet_connection_ok_button, null).show();
      return Unit.INSTANCE;
    });
  }

  @Override
  public final void onUnitsClick() {
    getInteractor().openPage(UnitType.UNITS);
  }

  @Override
  public final void showUpdate(SettingsModel model) {
    ((SettingsFragment) getPresenter()).addBindingAction("update", value -> {
      SettingsBinding settingsBinding = (SettingsBinding) value;
      Intrinsics.checkNotNullParameter(settingsBinding, "viewBinding");
      // A null model, which SettingsViewModel.start sends first, makes the touch interceptor
      // VISIBLE so it covers the list until real data arrives. A non-null model sets it GONE and
      // rebuilds the rows.
      if (model == null) {
        settingsBinding.touchInterceptor.setVisibility(0);
      } else {
        settingsBinding.touchInterceptor.setVisibility(8);
        RecyclerView.Adapter adapter = settingsBinding.recycler.getAdapter();
        // If the recycler holds no SettingsAdapter, for instance after onUnbind cleared it, the
        // interceptor is still hidden but no rows are rebuilt.
        SettingsAdapter settingsAdapter = adapter instanceof SettingsAdapter ? (SettingsAdapter) adapter : null;
        if (settingsAdapter != null) {
          SettingsModel model2 = model;
          Intrinsics.checkNotNullParameter(model2, "model");
          String str = model2.language;
          String str2 = model2.units;
          String str3 = model2.accountType;
          boolean z = model2.isPremium;
          boolean z2 = model2.simpleLoginCompleted;
          SettingsAdapter.Listener listener = settingsAdapter.listener;
          // Rows are rebuilt with the adapter's own listener, so click routing is kept. The whole
          // list is then redrawn with notifyDataSetChanged.
          settingsAdapter.items = SettingsAdapter.buildItems(str, str2, str3, z, z2, listener, model2.isWebPurchased);
          settingsAdapter.notifyDataSetChanged();
        }
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  public final void onPrivacyClick() {
    SettingsViewModel viewModel = getInteractor();
    if (viewModel.premium) {
      viewModel.openPage(UnitType.PRIVACY);
    } else {
      viewModel.navigator.showNoConnection();
    }
  }

  @Override
  public final void onHelpClick() {
    SettingsViewModel viewModel = getInteractor();
    if (viewModel.premium) {
      viewModel.openPage(UnitType.HELP_CENTER);
    } else {
      viewModel.navigator.showNoConnection();
    }
  }

  @Override
  public final void onClose() {
    closeListener.onClose();
  }

  /**
   * Called on each toolbar navigation click through onClose.
   */
  public interface CloseListener {
    void onClose();
  }
}
