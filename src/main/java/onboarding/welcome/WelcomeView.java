/*
 * Binds the welcome screen's two text views and turns parts of their text into tappable links. The
 * agreement text is a formatted string with the terms and privacy policy names inserted; each name
 * is searched for in the result and given a click span that calls the matching listener method.
 * The premium text gets the same treatment for the activation label, using a span that also
 * carries a theme colour. Clicks end in the WelcomeController, which is the listener.
 */
package onboarding.welcome;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import databinding.WelcomeBinding;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import spans.ClickSpan;
import spans.ColorClickSpan;
import utils.ContextUtils;
import verv.health.fitness.workout.weight.loss.R;
import androidx.viewbinding.ViewBinding;

public final class WelcomeView extends BasePresenter<WelcomeBinding> {
   /**
    * The controller passed in; the click actions read this field when a link is tapped.
    */
   public final WelcomeViewListener listener;

   public WelcomeView(WelcomeController listener, AppViewAccessor viewAccessor) {
      super(viewAccessor, WelcomeBindingInflater.INSTANCE);
      this.listener = listener;
   }

   @Override
   public final void onBind(WelcomeBinding viewBinding) {
      WelcomeBinding binding = (WelcomeBinding) viewBinding;
      Intrinsics.checkNotNullParameter(binding, "viewBinding");
      TextView policyView = binding.policy;
      Intrinsics.checkNotNullExpressionValue(policyView, "viewBinding.policy");
      Context context = ContextUtils.getContext(binding);
      String toc = context.getString(R.string.onboarding_terms_and_conditions_new_terms_and_conditions);
      Intrinsics.checkNotNullExpressionValue(toc, "context.getString(R.stri\u2026new_terms_and_conditions)");
      String pp = context.getString(R.string.onboarding_terms_and_conditions_new_privacy_policy);
      Intrinsics.checkNotNullExpressionValue(pp, "context.getString(R.stri\u2026tions_new_privacy_policy)");
      // toc and pp are inserted as format arguments, and the patterns below locate where they
      // landed in the final text so spans cover exactly those ranges.
      SpannableStringBuilder agreeText = new SpannableStringBuilder(context.getString(R.string.onboarding_welcome_agree, toc, pp));
      // The link text is quoted, so a translation with regex metacharacters is matched literally.
      Pattern tocPattern = Pattern.compile(Pattern.quote(toc));
      Intrinsics.checkNotNullExpressionValue(tocPattern, "compile(toc)");
      TermsClickAction termsAction = new TermsClickAction(this);
      ClickSpan termsSpan = new ClickSpan(termsAction);
      Matcher tocMatcher = tocPattern.matcher(agreeText);

      // Each match found gets termsSpan over its start and end offsets; if the name is absent from
      // the text, the loop does not run and no link is added.
      while (tocMatcher.find()) {
         agreeText.setSpan(termsSpan, tocMatcher.start(), tocMatcher.end(), 33);
      }

      Pattern ppPattern = Pattern.compile(Pattern.quote(pp));
      Intrinsics.checkNotNullExpressionValue(ppPattern, "compile(pp)");
      PrivacyClickAction privacyAction = new PrivacyClickAction(this);
      ClickSpan privacySpan = new ClickSpan(privacyAction);
      Matcher ppMatcher = ppPattern.matcher(agreeText);

      while (ppMatcher.find()) {
         agreeText.setSpan(privacySpan, ppMatcher.start(), ppMatcher.end(), 33);
      }

      // LinkMovementMethod makes the text view route taps on spanned ranges to clickable spans;
      // without it the text would show but taps would not reach the actions.
      policyView.setMovementMethod(LinkMovementMethod.getInstance());
      policyView.setText(agreeText);
      // Highlight colour 0 is fully transparent, so a tapped link leaves no tinted background.
      policyView.setHighlightColor(0);
      TextView loginView = binding.login;
      Intrinsics.checkNotNullExpressionValue(loginView, "viewBinding.login");
      Context loginContext = ContextUtils.getContext(binding);
      String login = loginContext.getString(R.string.onboarding_welcome_activate_button);
      Intrinsics.checkNotNullExpressionValue(login, "context.getString(R.stri\u2026_welcome_activate_button)");
      SpannableStringBuilder premiumText = new SpannableStringBuilder(loginContext.getString(R.string.onboarding_welcome_premium, login));
      Pattern loginPattern = Pattern.compile(Pattern.quote(login));
      Intrinsics.checkNotNullExpressionValue(loginPattern, "compile(login)");
      // The login label's span colour comes from the theme attribute purple_secondary, resolved
      // against this context.
      int color = ContextUtils.resolveColor(loginContext, R.attr.purple_secondary);
      LoginClickAction loginAction = new LoginClickAction(this);
      ColorClickSpan loginSpan = new ColorClickSpan(color, loginAction);
      Matcher loginMatcher = loginPattern.matcher(premiumText);

      while (loginMatcher.find()) {
         premiumText.setSpan(loginSpan, loginMatcher.start(), loginMatcher.end(), 33);
      }

      loginView.setMovementMethod(LinkMovementMethod.getInstance());
      loginView.setText(premiumText);
      loginView.setHighlightColor(0);
   }

   public interface WelcomeViewListener {
      void onTermsClicked();

      void onPrivacyClicked();

      void onLoginClicked();
   }
}
