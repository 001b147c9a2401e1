/*
 * Sets up the login screen's views once the binding exists: back navigation on the toolbar, a
 * description with a tappable support link, input watching for the done button and a click handler
 * on that button. It also logs a first-screen analytics event until a preferences flag records
 * that it was sent. UpdateViewAction reuses linkifyText, which builds text with a colored
 * clickable link, for its error messages.
 */
package login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;


import java.util.regex.Matcher;
import java.util.regex.Pattern;

import analytics2.AnalyticsDestination;
import analytics2.AnalyticsLogger;
import app.music.catalog.ContentClickListener;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.viewbinding.SimpleLoginBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import animation.CallbackColoredSpan;
import app.support.ViewTextSetter;
import w8.MathUtils;
import verv.health.fitness.workout.weight.loss.R;

public final class LoginScreen extends BasePresenter<SimpleLoginBinding> {
    
    public final LoginPresenter2 presenter;
    
    public LoginScreen(final LoginPresenter2 presenter, final AppViewAccessor viewAccessor) {
        // Hands the base class the shared inflater that builds SimpleLoginBinding.
        super(viewAccessor, LoginBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
        this.presenter = presenter;
    }
    
    @Override
    public void onViewCreated(final SimpleLoginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        // With no activity attached, a tap on the toolbar's back icon does nothing.
        binding.toolbar.setNavigationOnClickListener(v -> { if (this.viewAccessor.getActivity() != null) this.viewAccessor.getActivity().onBackPressed(); });
        final TextView description = binding.description;
        Intrinsics.checkNotNullExpressionValue((Object)description, "description");
        final SpannableStringBuilder linkifyText = this.linkifyText(MathUtils.getContext(binding), R.string.login_description, R.string.simple_login_support_embedded);
        // LinkMovementMethod lets taps reach the clickable span. A highlight color of 0 keeps the
        // tapped link from being shaded.
        description.setMovementMethod(LinkMovementMethod.getInstance());
        ViewTextSetter.setTextOrHide(description, (CharSequence)linkifyText);
        description.setHighlightColor(0);
        // One shared watcher serves both fields.
        final LoginInputWatcher loginInputWatcher = new LoginInputWatcher(this, binding);
        binding.emailInput.addTextChangedListener(loginInputWatcher);
        binding.codeInput.addTextChangedListener(loginInputWatcher);
        binding.done.setOnClickListener(new ContentClickListener(21, this, binding));
        final Context activity = this.viewAccessor.getActivity();
        SharedPreferences sharedPreferences;
        boolean firstScreenSent;
        // The preference file app.login is opened in private mode (0). With no activity, the flag
        // reads as false.
        if (activity != null && (sharedPreferences = activity.getSharedPreferences("app.login", 0)) != null) {
            firstScreenSent = sharedPreferences.getBoolean("first_screen_send", false);
        } else {
            firstScreenSent = false;
        }
        // The first-screen event is sent only once, then remembered in preferences
        if (!firstScreenSent) {
            final LoginPresenter interactor = this.presenter.getInteractor();
            final LoginAnalytics analytics = interactor.analytics;
            final boolean deeplink = interactor.isDeeplink();
            analytics.getClass();
            final AnalyticsDestination[] providers = LoginAnalytics.providers;
            // Uses the shared analytics destinations directly rather than a LoginAnalytics method,
            // and tags only whether the login came by deeplink.
            AnalyticsLogger.logEvent("firstScreen_welcomeVerv", providers, new Pair("by_deeplink", deeplink ? "yes" : "no"));
            // If the activity is gone by this point, the flag is not stored, so the event will be
            // sent again next time.
            final Context activity2 = this.viewAccessor.getActivity();
            if (activity2 != null) {
                final SharedPreferences sharedPreferences2 = activity2.getSharedPreferences("app.login", 0);
                if (sharedPreferences2 != null) {
                    final SharedPreferences.Editor edit = sharedPreferences2.edit();
                    if (edit != null) {
                        final SharedPreferences.Editor putBoolean = edit.putBoolean("first_screen_send", true);
                        if (putBoolean != null) {
                            // apply writes the flag asynchronously.
                            putBoolean.apply();
                        }
                    }
                }
            }
        }
    }
    
    /**
     * n is a format string that takes one argument, and n2 is the link text placed into it. Each
     * literal occurrence of the link text then gets a span colored purple_secondary that runs
     * SupportClickAction when tapped.
     */
    public final SpannableStringBuilder linkifyText(final Context context, final int n, final int n2) {
        final String string = context.getString(n2);
        Intrinsics.checkNotNullExpressionValue((Object)string, "context.getString(linkResId)");
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((CharSequence)context.getString(n, new Object[] {string}));
        // The link text is quoted, so metacharacters in it are matched literally.
        final Pattern compile = Pattern.compile(Pattern.quote(string));
        Intrinsics.checkNotNullExpressionValue((Object)compile, "compile(link)");
        final int e = MathUtils.resolveColor(context, R.attr.purple_secondary);
        final SupportClickAction supportClickAction = new SupportClickAction(this);
        final CallbackColoredSpan obj = new CallbackColoredSpan(e, supportClickAction);
        final Matcher matcher = compile.matcher((CharSequence)spannableStringBuilder);
        while (matcher.find()) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not
            // extend the span. Example: a link found at chars 20 to 27 gets a span over exactly
            // that range.
            spannableStringBuilder.setSpan(obj, matcher.start(), matcher.end(), 33);
        }
        return spannableStringBuilder;
    }
}
