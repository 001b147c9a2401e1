/*
 * When invoked with a StepNameBinding, applies one ViewState to it. Hidden-text states also set
 * the input text, and every state sets the touch interceptor's visibility.
 */
package onboarding.stepname;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.viewbinding.StepNameBinding;

public final class ViewStateApplier extends Lambda implements Function1 {
    public final ViewState state;

    public ViewStateApplier(ViewState state) {
        super(1);
        this.state = state;

    }

    @Override
    public final Object invoke(final Object obj) {
        final StepNameBinding binding = (StepNameBinding) obj;
        if (state instanceof HiddenTextState) {
            binding.inputName.setText(((HiddenTextState) state).text);
        }

        // 0 is View.VISIBLE and 8 is View.GONE. A hidden state takes the interceptor out of the
        // layout, and any other state shows it.
        int visibility = 0;
        if (state.hidden) {
            visibility = 8;
        }

        binding.touchInterceptorView.setVisibility(visibility);

        return kotlin.Unit.INSTANCE;
    }
}
