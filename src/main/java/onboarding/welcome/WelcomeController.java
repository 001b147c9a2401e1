/*
 * Routes the welcome stage: view clicks become state updates on the interactor, and the
 * interactor's refresh calls back into the show and reset methods here to attach or detach child
 * screens. currentScreenKey records which overlay is attached so repeated refreshes do not add it
 * twice, and currentScreen holds the router to detach on reset. Each shown screen pushes a name
 * onto the shared screen history, which clearCurrentScreen removes again.
 */
package onboarding.welcome;

import kotlin.jvm.internal.Intrinsics;
import legaldocs.LegalInteractor;
import login.LoginSource;
import flow.LoginPresenterBuilder;
import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;
import legal.LegalRouter;
import legal.LegalPresenter;
import app.content.ContentStringResolver;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;

public final class WelcomeController extends MvpRouter<WelcomeInteractor, WelcomeView> implements WelcomeView.WelcomeViewListener, WelcomeInteractor.Navigator {
   /**
    * One of "login", "terms" or "privacy_policy" while an overlay is attached, null before the
    * first one and after reset.
    */
   public String currentScreenKey;
   public MvpRouter currentScreen;
   public final ScreenNavigator analytics;
   public final PrivacyPolicyListener privacyListener;
   public final WelcomeFlowCallbacks flowCallbacks;

   public WelcomeController() {
      super();
      this.analytics = ScreenHistory.instance;
      this.privacyListener = new PrivacyPolicyListener(this);
      this.flowCallbacks = new WelcomeFlowCallbacks(this);
   }

   @Override
   public final void showLogin() {
      // The key guard makes the call idempotent: a second refresh with the login flag still set
      // skips both the history push and the addChild.
      if (!Intrinsics.areEqual(this.currentScreenKey, "login")) {
         this.analytics.push("Login with Code");
         this.currentScreenKey = "login";
         // Login results go to flowCallbacks, which clears this screen on success.
         MvpRouter loginRouter = (new LoginPresenterBuilder(LoginSource.WELCOME, this.flowCallbacks)).build();
         this.currentScreen = loginRouter;
         this.addChild(loginRouter);
      }

   }

   @Override
   public final void showPrivacyPolicy() {
      if (!Intrinsics.areEqual(this.currentScreenKey, "privacy_policy")) {
         this.analytics.push("Privacy Policy");
         this.currentScreenKey = "privacy_policy";
         PrivacyPolicyListener listener = this.privacyListener;
         Intrinsics.checkNotNullParameter(listener, "listener");
         // Both legal screens share privacyListener, so finishing either one resets the flags the
         // same way.
         LegalRouter router = new LegalRouter(listener);
         // 0 selects the privacy policy text
         router.bind(new LegalInteractor(new ContentStringResolver(), router, 0), new LegalPresenter(router, AppViewAccessor.instance));
         this.currentScreen = router;
         this.addChild(router);
      }

   }

   @Override
   public final void showTerms() {
      if (!Intrinsics.areEqual(this.currentScreenKey, "terms")) {
         this.analytics.push("Terms");
         this.currentScreenKey = "terms";
         PrivacyPolicyListener listener = this.privacyListener;
         Intrinsics.checkNotNullParameter(listener, "listener");
         LegalRouter router = new LegalRouter(listener);
         // 1 selects the terms text
         router.bind(new LegalInteractor(new ContentStringResolver(), router, 1), new LegalPresenter(router, AppViewAccessor.instance));
         this.currentScreen = router;
         this.addChild(router);
      }

   }

   @Override
   public final void reset() {
      // Order: the history name is removed while the key still identifies the screen, then the
      // child is detached and the key cleared.
      this.clearCurrentScreen();
      this.removeChild(this.currentScreen);
      this.currentScreenKey = null;
   }

   public final void clearCurrentScreen() {
      String key = this.currentScreenKey;
      if (key != null) {
         // Each hash case is confirmed with equals before the matching name is removed; a key that
         // matches no case removes nothing.
         switch(key.hashCode()) {
         case 103149417:
            if (key.equals("login")) {
               this.analytics.remove("Login with Code");
            }
            break;
         case 110250375:
            if (key.equals("terms")) {
               this.analytics.remove("Terms");
            }
            break;
         case 926873033:
            if (key.equals("privacy_policy")) {
               this.analytics.remove("Privacy Policy");
            }
         }

      }
   }

   @Override
   public final void onTermsClicked() {

      // Sets the terms flag and asks for a refresh, which reaches showTerms through the
      // interactor.
      this.getInteractor().applyState(TermsShownState.INSTANCE, true);
   }

   @Override
   public final void onLoginClicked() {

      WelcomeInteractor interactor = this.getInteractor();
      // Unlike the legal links, login goes through the interactor's execute path with a
      // LoginClickContinuation instead of a direct flag update.
      interactor.execute(new LoginClickContinuation(interactor, null));
   }

   @Override
   public final void onPrivacyClicked() {

      this.getInteractor().applyState(PrivacyShownState.INSTANCE, true);
   }
}
