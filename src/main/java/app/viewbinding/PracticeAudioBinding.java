/*
 * Turns the audio player layout into typed fields: inflate builds the view tree and passes it to
 * bind. bind finds the close and play buttons, the circular progress bar, the error and progress
 * texts and the touch-interceptor view. Lookups run in a fixed order, and the first one missing
 * aborts the whole bind with an exception naming it, so bind never returns a partial binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/** View binding of R.layout.practice_audio (the audio player), as the view-binding generator writes it. */
public final class PracticeAudioBinding implements ViewBinding {
  @NonNull
  private final InsetsConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final CircularTitledProgressBar progressBar;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final View touchInterceptorView;

  public PracticeAudioBinding(@NonNull InsetsConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnPlay, @NonNull CircularTitledProgressBar progressBar,
      @NonNull TextView textError, @NonNull TextView textProgress,
      @NonNull View touchInterceptorView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.progressBar = progressBar;
    this.textError = textError;
    this.textProgress = textProgress;
    this.touchInterceptorView = touchInterceptorView;
  }

  @Override
  @NonNull
  public InsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens afterwards only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.practice_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just tried; for
    // instance, if btnClose and btnPlay are found but progressBar is not, id is R.id.progressBar
    // and the message below names it.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }
      id = R.id.progressBar;
      CircularTitledProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }
      id = R.id.textProgress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }
      id = R.id.touchInterceptorView;
      View touchInterceptorView = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptorView == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the layout's root is not an
      // InsetsConstraintLayout.
      return new PracticeAudioBinding((InsetsConstraintLayout) rootView, btnClose, btnPlay, progressBar,
          textError, textProgress, touchInterceptorView);
    }
    // Reached only through a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
