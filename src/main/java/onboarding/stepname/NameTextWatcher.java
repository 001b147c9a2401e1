/*
 * Text watcher that forwards the name field's full text to the fragment's listener after every
 * edit.
 */
package onboarding.stepname;

import android.text.Editable;

import app.insets.EmptyTextWatcher;

public final class NameTextWatcher extends EmptyTextWatcher {

    public final NameInputView fragment;

    public NameTextWatcher(final NameInputView nameInputView) {
        super();
        this.fragment = nameInputView;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // String.valueOf turns a null Editable into the string "null" instead of throwing.
        fragment.listener.showName(String.valueOf(editable));
    }
}
