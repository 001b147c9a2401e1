/*
 * Applies one ViewState to the login binding: progress visibility, the toolbar back icon, the
 * error icon, the error text and the background's error look. LoginPresenter2.renderState queues
 * it on LoginScreen. The error text is chosen by the error's ordinal and, for some errors, carries
 * the support link built by linkifyText.
 */
package login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.viewbinding.SimpleLoginBinding;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import state.ViewState;
import app.support.ViewTextSetter;
import w8.MathUtils;
import verv.health.fitness.workout.weight.loss.R;

public final class UpdateViewAction extends Lambda implements Function1 {
    
    public final ViewState state;
    public final LoginScreen screen;
    
    public UpdateViewAction(final ViewState state, final LoginScreen screen) {
        super(1);
        this.state = state;
        this.screen = screen;
    }
    
    @Override
    public Object invoke(final Object o) {
        final SimpleLoginBinding binding = (SimpleLoginBinding)o;
        Intrinsics.checkNotNullParameter((Object)binding, "it");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden progress group takes no space.
        binding.progress.setVisibility(this.state.progressVisible ? 0 : 8);
        final Toolbar toolbar = binding.toolbar;
        Drawable navigationIcon;
        if (this.state.backVisible) {
            navigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.ic_back);
        }
        else {
            // A null icon removes the toolbar's navigation icon.
            navigationIcon = null;
        }
        toolbar.setNavigationIcon(navigationIcon);
        final Context context = MathUtils.getContext(binding);
        // state.error must be a LoginError or null, and any other type throws ClassCastException
        // here.
        final LoginError error = (LoginError)this.state.error;
        binding.errorIcon.setVisibility((error != null) ? 0 : 8);
        final LoginScreen loginScreen = this.screen;
        final TextView errorText = binding.errorText;
        Intrinsics.checkNotNullExpressionValue((Object)errorText, "it.errorText");
        CharSequence charSequence;
        if (error != null) {
            // These cases follow the LoginError constant order, as LoginAnalytics.logSubmit does.
            // Example: ordinal 2 gives the limit message with the support link, while 3 and 4 give
            // plain text with no link.
            switch (error.ordinal()) {
                default: {
                    throw new NoWhenBranchMatchedException();
                }
                case 4: {
                    charSequence = context.getString(R.string.simple_login_error_common);
                    break;
                }
                case 3: {
                    charSequence = context.getString(R.string.simple_login_error_connection);
                    break;
                }
                case 2: {
                    charSequence = this.screen.linkifyText(context, R.string.simple_login_error_limit, R.string.simple_login_support);
                    break;
                }
                case 1:
                case 0: {
                    charSequence = this.screen.linkifyText(context, R.string.simple_login_error_incorrect, R.string.simple_login_support);
                    break;
                }
            }
        }
        else {
            // With no error the text is null, and setTextOrHide receives that null below.
            charSequence = null;
        }
        loginScreen.getClass();
        // As for the description, the movement method and the zero highlight color let the link
        // inside the error text be tapped without shading.
        errorText.setMovementMethod(LinkMovementMethod.getInstance());
        ViewTextSetter.setTextOrHide(errorText, charSequence);
        errorText.setHighlightColor(0);
        binding.loginBg.setError(error != null);
        return Unit.INSTANCE;
    }
}
