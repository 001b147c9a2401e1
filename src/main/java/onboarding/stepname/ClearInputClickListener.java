/*
 * Click handler that empties the name field, hides the soft keyboard for the input and then
 * reports a skip to the fragment's listener.
 */
package onboarding.stepname;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.support.ViewTextSetter;
import app.viewbinding.StepNameBinding;

public final class ClearInputClickListener implements View.OnClickListener {

    public final StepNameBinding binding;
    public final TextInputEditText input;
    public final NameInputView fragment;

    public ClearInputClickListener(final StepNameBinding stepNameBinding, final TextInputEditText textInputEditText, final NameInputView nameInputView) {
        super();
        this.binding = stepNameBinding;
        this.input = textInputEditText;
        this.fragment = nameInputView;
    }

    @Override
    public final void onClick(final View view) {
        // The field is cleared before onSkip runs, so any text watcher on inputName sees the empty
        // text first. In NameStepPresenter, onSkip records the skip and then finishes the step.
        binding.inputName.setText(null);
        ViewTextSetter.hideKeyboard(input);
        fragment.listener.onSkip();
    }
}
