/*
 * Holds typed references to the paywall page's frame root, its two progress bars, its
 * overall-progress view and its web view. A caller either inflates R.layout.ads through one of the
 * inflate overloads, which always end in bind, or passes an already inflated view straight to
 * bind. bind looks each child up by id in a fixed order and throws on the first absent one, so a
 * built instance has every field set.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

/** View binding of R.layout.ads (the paywall page), as the view-binding generator writes it. */
public final class AdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressOverall;

  @NonNull
  public final ProgressBar progressWebpageLoading;

  @NonNull
  public final View viewOverallProgress;

  @NonNull
  public final WebView webview;

  private AdsBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressOverall,
      @NonNull ProgressBar progressWebpageLoading, @NonNull View viewOverallProgress,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressOverall = progressOverall;
    this.progressWebpageLoading = progressWebpageLoading;
    this.viewOverallProgress = viewOverallProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the parent only supplies layout params and the
    // layout's own root is returned. Attaching is done by hand below, and with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed look-up leaves its id in id and breaks out of the block. For example, if
    // progress_overall is found but progress_webpage_loading is not, id holds
    // R.id.progress_webpage_loading when the message is built.
    missingId: {
      id = R.id.progress_overall;
      ProgressBar progressOverall = ViewBindings.findChildViewById(rootView, id);
      if (progressOverall == null) {
        break missingId;
      }

      id = R.id.progress_webpage_loading;
      ProgressBar progressWebpageLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressWebpageLoading == null) {
        break missingId;
      }

      id = R.id.view_overall_progress;
      View viewOverallProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewOverallProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AdsBinding((FrameLayout) rootView, progressOverall, progressWebpageLoading,
          viewOverallProgress, webview);
    }
    // getResourceName turns the id of the first missing view into its resource name for the
    // exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
