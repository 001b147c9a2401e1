/*
 * Holds the tip screen's image, mask, scroll container, two titles, up button and WebView under a
 * private InsetsMotionLayout root. Both inflate methods end in the same TipBindingFactory call.
 * The one-argument form is the three-argument one with no parent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.tip.interactor.TipBindingFactory;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsMotionLayout;

/**
 * View binding of R.layout.tip, as the view-binding generator writes it (the separator is only
 * checked for by the app's inflater, TipBindingFactory, and has no field).
 */
public final class TipBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns the InsetsMotionLayout
   * type.
   */
  @NonNull
  private final InsetsMotionLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed only as View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAppBar;

  @NonNull
  public final ImageView up;

  @NonNull
  public final WebView web;

  public TipBinding(@NonNull InsetsMotionLayout rootView, @NonNull ImageView image,
      @NonNull View mask, @NonNull NestedScrollView scrollable,
      @NonNull TextView title, @NonNull TextView titleAppBar, @NonNull ImageView up,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.image = image;
    this.mask = mask;
    this.scrollable = scrollable;
    this.title = title;
    this.titleAppBar = titleAppBar;
    this.up = up;
    this.web = web;
  }

  @Override
  @NonNull
  public InsetsMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /** The app's inflater (TipBindingFactory) does the lookups. */
  @NonNull
  public static TipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the factory's invoke returns anything other than a TipBinding, this cast throws
    // ClassCastException.
    return (TipBinding) TipBindingFactory.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
