/*
 * Assembles the code-login flow for one source. build first creates the router around the
 * listener. It then creates the interactor with that router, source-scoped analytics, the remote
 * login source, the subscription and user repositories, and a connectivity checker on the app
 * context. Finally it binds the interactor and screen into the router.
 */
package flow;

import app.context.AppContextProvider;
import app.mvp.AppViewAccessor;
import app.network.NetworkConnectivityChecker;
import app.onboarding4.UserRepository;
import datasource.BaseCryptoProvider;
import login.LoginAnalytics;
import login.LoginPresenter;
import login.LoginPresenter2;
import login.LoginRemoteDataSource;
import login.LoginScreen;
import login.LoginSource;
import subscription.SubscriptionRepository;

/**
 * Builds the code-login screen (router, interactor and view) for a source; the listener hears of
 * a successful login and of the way back.
 */
public final class LoginPresenterBuilder {
    public final LoginSource source;
    public final LoginPresenter2.Listener listener;

    public LoginPresenterBuilder(LoginSource source, LoginPresenter2.Listener listener) {
        this.source = source;
        this.listener = listener;
    }

    public final LoginPresenter2 build() {
        LoginPresenter2 router = new LoginPresenter2(listener);
        LoginPresenter interactor = new LoginPresenter(source, router, new LoginAnalytics(source),
                new BaseCryptoProvider<>(new LoginRemoteDataSource()), new SubscriptionRepository(),
                new UserRepository(), new NetworkConnectivityChecker(AppContextProvider.getAppContext()));
        // The interactor and the screen both take the router, so bind can only run after both
        // exist. Each build call creates a new, separate set of objects.
        router.bind(interactor, new LoginScreen(router, AppViewAccessor.instance));
        return router;
    }
}
