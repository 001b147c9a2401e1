/*
 * Runs as a one-argument function on a PlanGenerationBinding to script the plan-generation text
 * sequence. It puts the user's name into the title and the first two lines of text1 into the two
 * line views. It then builds a chain of alpha fades over the title, the two lines and the caption.
 * Listeners on three caption fade-ins receive the lines of text2, text3 and text4. The fades are
 * queued on the presenter's shared animator, which also gets a DelayedNavigationListener tied to
 * the presenter.
 */
package app.plangeneration;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import viewbinding.PlanGenerationBinding;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import greeting.GreetingItem;

import kotlin.text.StringsKt;

import util.MathUtils;

import verv.health.fitness.workout.weight.loss.R;

public final class PlanGenerationAnimator extends Lambda implements Function1 {
    public final GreetingItem user;
    public final OnboardingVideoView presenter;

    public PlanGenerationAnimator(GreetingItem onboardingItem, OnboardingVideoView onboardingVideoView) {
        // Arity 1 matches the single binding argument of invoke.
        super(1);
        this.user = onboardingItem;
        this.presenter = onboardingVideoView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a PlanGenerationBinding, or the cast throws ClassCastException.
        PlanGenerationBinding viewBinding = (PlanGenerationBinding) obj;
        // each text resource is split into its newline-separated lines
        String text1 = MathUtils.getResources(viewBinding).getString(R.string.onboarding_plan_generation_text1);
        List res1 = StringsKt.split(text1, new String[]{"\n"}, false, 0);
        String text2 = MathUtils.getResources(viewBinding).getString(R.string.onboarding_plan_generation_text2);
        List res2 = StringsKt.split(text2, new String[]{"\n"}, false, 0);
        String text3 = MathUtils.getResources(viewBinding).getString(R.string.onboarding_plan_generation_text3);
        List res3 = StringsKt.split(text3, new String[]{"\n"}, false, 0);
        String text4 = MathUtils.getResources(viewBinding).getString(R.string.onboarding_plan_generation_text4);
        List res4 = StringsKt.split(text4, new String[]{"\n"}, false, 0);
        TextView textView = viewBinding.textTitle;
        String titleFormat = MathUtils.getResources(viewBinding).getString(R.string.onboarding_plan_generation_title);
        // The user's name fills the first format specifier of the title resource. Arrays.copyOf
        // only copies the one-element argument array.
        String format = String.format(titleFormat, Arrays.copyOf(new Object[]{this.user.getName()}, 1));
        textView.setText(format);
        // text1 must split into at least two lines, or res1.get(1) throws
        // IndexOutOfBoundsException.
        viewBinding.textLine1.setText((CharSequence) res1.get(0));
        viewBinding.textLine2.setText((CharSequence) res1.get(1));
        // The durations are 1000/4 = 250 ms and 1000/2 = 500 ms.
        ObjectAnimator showTitle = ObjectAnimator.ofFloat(viewBinding.textTitle, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(1000 / 4);
        ObjectAnimator showSub1 = ObjectAnimator.ofFloat(viewBinding.textLine1, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(1000);
        ObjectAnimator showSub2 = ObjectAnimator.ofFloat(viewBinding.textLine2, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(1000 / 2);
        ObjectAnimator hideImage1 = ObjectAnimator.ofFloat(viewBinding.textCaption, View.ALPHA, new float[]{1.0f, 0.0f}).setDuration(1000 / 2);
        // Zero-length fades hide both lines instantly, ahead of the caption fade-in that carries
        // the text2 listener.
        ObjectAnimator hideSub1 = ObjectAnimator.ofFloat(viewBinding.textLine1, View.ALPHA, new float[]{1.0f, 0.0f}).setDuration(0);
        ObjectAnimator hideSub2 = ObjectAnimator.ofFloat(viewBinding.textLine2, View.ALPHA, new float[]{1.0f, 0.0f}).setDuration(0);
        ObjectAnimator show2ndImage = ObjectAnimator.ofFloat(viewBinding.textCaption, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(0);
        // This zero-length caption fade-in follows the instant hides and carries the lines of
        // text2.
        show2ndImage.addListener(new SubtitleSwapListener(viewBinding, res2));
        ObjectAnimator showSub3 = ObjectAnimator.ofFloat(viewBinding.textLine1, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(1000);
        ObjectAnimator showSub4 = ObjectAnimator.ofFloat(viewBinding.textLine2, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(1000);
        ObjectAnimator hide2ndImage = ObjectAnimator.ofFloat(viewBinding.textCaption, View.ALPHA, new float[]{1.0f, 0.0f}).setDuration(1000);
        ObjectAnimator hideSub3 = ObjectAnimator.ofFloat(viewBinding.textLine1, View.ALPHA, new float[]{1.0f, 0.0f}).setDuration(0);
        ObjectAnimator hideSub4 = ObjectAnimator.ofFloat(viewBinding.textLine2, View.ALPHA, new float[]{1.0f, 0.0f}).setDuration(0);
        ObjectAnimator show3rdImage = ObjectAnimator.ofFloat(viewBinding.textCaption, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(1000 / 2);
        // This 500 ms caption fade-in comes right after the second pair of instant hides and
        // carries the lines of text3.
        show3rdImage.addListener(new TitleSwapListener(viewBinding, res3));
        ObjectAnimator showSub5 = ObjectAnimator.ofFloat(viewBinding.textLine1, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(1000);
        ObjectAnimator showSub6 = ObjectAnimator.ofFloat(viewBinding.textLine2, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(1000);
        ObjectAnimator hideTitle = ObjectAnimator.ofFloat(viewBinding.textTitle, View.ALPHA, new float[]{1.0f, 0.0f}).setDuration(1000 / 4);
        ObjectAnimator hide4thImage = ObjectAnimator.ofFloat(viewBinding.textCaption, View.ALPHA, new float[]{1.0f, 0.0f}).setDuration(1000 / 4);
        ObjectAnimator show4thImage = ObjectAnimator.ofFloat(viewBinding.textCaption, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(1000);
        // The final 1000 ms caption fade-in carries the lines of text4.
        show4thImage.addListener(new TextSwapOnStartListener(viewBinding, res4));
        // the fades run one after another on the shared animator set
        this.presenter.animator.playSequentially(showTitle, showSub1, showSub2, hideImage1, hideSub1, hideSub2, show2ndImage, showSub3, showSub4, hide2ndImage, hideSub3, hideSub4, show3rdImage, showSub5, showSub6, hideTitle, hide4thImage, show4thImage);
        // With no start delays the chain lasts
        // 250+1000+500+500+0+0+0+1000+1000+1000+0+0+500+1000+1000+250+250+1000 = 9250 ms. Nothing
        // in this method starts the set.
        OnboardingVideoView onboardingVideoView = this.presenter;
        // The listener is added to the whole set, not to a single fade.
        onboardingVideoView.animator.addListener(new DelayedNavigationListener(onboardingVideoView));
        return Unit.INSTANCE;
    }
}
