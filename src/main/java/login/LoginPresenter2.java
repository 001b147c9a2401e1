/*
 * Routes the login interactor's view callbacks to the login screen. State changes and done-button
 * changes are not applied directly but queued on the screen as named binding actions. A completed
 * sign-in is handed to the owner's listener.
 */
package login;

import android.net.Uri;

import app.device.AppInstanceIds;
import app.mvp.MvpRouter;
import app.mvp.ScreenHost;
import kotlin.jvm.internal.Intrinsics;
import state.ViewState;

public final class LoginPresenter2 extends MvpRouter<LoginPresenter, LoginScreen> implements LoginPresenter.LoginView {
    
    public final Listener listener;
    
    public LoginPresenter2(final Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
    
    @Override
    public void renderState(final ViewState state) {
        // Here getPresenter returns the LoginScreen, and the queued action updates that screen's
        // binding.
        final LoginScreen screen = this.getPresenter();
        screen.addBindingAction("updateView", new UpdateViewAction(state, screen));
    }
    
    @Override
    public void navigateHome() {
        // viewAccessor is the screen's host, and it is used below to handle the mail Uri.
        final ScreenHost host = ((LoginScreen)this.getPresenter()).viewAccessor;
        // Opens a support e-mail with the device id in its body
        final Uri uri = Uri.parse("mailto:help@mailbox.example?body=\nDevice ID: " + new AppInstanceIds().getOrCreateInstanceId()).buildUpon().build();
        Intrinsics.checkNotNullExpressionValue((Object)uri, "parse(\"mailto:$email?bod\u2026\n                .build()");
        host.canOpenUri(uri);
    }
    
    @Override
    public void setLoading(final boolean b) {
        ((LoginScreen)this.getPresenter()).addBindingAction("setDoneEnabled", new DoneEnabledAction(b));
    }
    
    @Override
    public void onSignedIn() {
        this.listener.onSuccess();
    }
    
    /**
     * Callbacks supplied by the owner. onSuccess is called from onSignedIn.
     */
    public interface Listener {
        void onBack();
        
        void onSuccess();
    }
}
