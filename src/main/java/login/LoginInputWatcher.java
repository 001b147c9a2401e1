/*
 * Watches both the e-mail and code fields. After each edit it tells the interactor's view whether
 * both fields hold text. Where that view is LoginPresenter2, this enables or disables the done
 * button.
 */
package login;

import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;

import app.viewbinding.SimpleLoginBinding;
import kotlin.jvm.internal.Intrinsics;
import app.insets.EmptyTextWatcher;
import app.support.ViewTextSetter;

public final class LoginInputWatcher extends EmptyTextWatcher {
    
    public final SimpleLoginBinding binding;
    public final LoginScreen screen;
    
    public LoginInputWatcher(final LoginScreen screen, final SimpleLoginBinding binding) {
        this.screen = screen;
        this.binding = binding;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        final LoginPresenter2 screen = this.screen.presenter;
        final TextInputEditText emailInput = this.binding.emailInput;
        Intrinsics.checkNotNullExpressionValue((Object)emailInput, "emailInput");
        final String email = ViewTextSetter.getTextString(emailInput);
        final TextInputEditText codeInput = this.binding.codeInput;
        Intrinsics.checkNotNullExpressionValue((Object)codeInput, "codeInput");
        final String code = ViewTextSetter.getTextString(codeInput);
        final LoginPresenter2 loginPresenter2 = screen;
        loginPresenter2.getClass();
        final LoginPresenter interactor = (LoginPresenter)screen.getInteractor();
        // Example: a filled e-mail with an empty code gives false. Once a code character is typed,
        // both lengths exceed zero and true is passed.
        interactor.view.setLoading(email.length() > 0 && code.length() > 0);
    }
}
