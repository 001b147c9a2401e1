/*
 * Base TextWatcher that turns the before-change and on-change callbacks into final no-ops, so
 * subclasses implement only afterTextChanged.
 */
package app.insets;

import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
