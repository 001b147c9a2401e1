/*
 * Holds the code-login screen's root, two input fields, texts, background view, progress group and
 * toolbar as final fields. Both inflate methods end in one call to LoginBindingInflater, and its
 * result is cast to this class. The one-argument form is the three-argument one with no parent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import login.LoginBindingInflater;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;
import verv.health.fitness.workout.weight.loss.simplelogin.LoginBackgroundView;

/**
 * View binding of R.layout.simple_login (the code-login screen), as the view-binding generator
 * writes it; login/LoginBindingInflater holds its inflate and lookups.
 */
public final class SimpleLoginBinding implements ViewBinding {
  @NonNull
  public final InsetsConstraintLayout rootView;
  @NonNull
  public final TextInputEditText codeInput;
  @NonNull
  public final TextView description;
  @NonNull
  public final TextView done;
  @NonNull
  public final TextInputEditText emailInput;
  @NonNull
  public final TextView errorIcon;
  @NonNull
  public final TextView errorText;
  @NonNull
  public final LoginBackgroundView loginBg;
  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references, so the
   * progress views are shown or hidden as one.
   */
  @NonNull
  public final Group progress;
  @NonNull
  public final Toolbar toolbar;

  public SimpleLoginBinding(@NonNull InsetsConstraintLayout rootView,
      @NonNull TextInputEditText codeInput, @NonNull TextView description, @NonNull TextView done,
      @NonNull TextInputEditText emailInput, @NonNull TextView errorIcon,
      @NonNull TextView errorText, @NonNull LoginBackgroundView loginBg, @NonNull Group progress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.description = description;
    this.done = done;
    this.emailInput = emailInput;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.loginBg = loginBg;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public InsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If invoke returns anything other than a SimpleLoginBinding, this cast throws
    // ClassCastException.
    return (SimpleLoginBinding) LoginBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
