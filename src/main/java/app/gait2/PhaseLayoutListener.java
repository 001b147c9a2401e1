/*
 * One-shot global-layout listener that, once the screen is laid out, shows either a map or a
 * static thumbnail for the workout route. If the overall route holds at least two entries, it
 * finds the host activity's map fragment and requests the map asynchronously with a
 * GaitPostCallback that carries the chosen summary. If the route is shorter, if there is no map
 * fragment or if the request throws, it falls back to the presenter's loadThumbnail.
 */
package app.gait2;

import android.app.Activity;
import android.os.RemoteException;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.viewbinding.GaitPostBinding;


import com.google.android.gms.maps.SupportMapFragment;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.common.internal.Preconditions;

import reporting.ErrorReporter;


import verv.health.fitness.workout.weight.loss.R;

public final class PhaseLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final GaitPostBinding binding;
  public final GaitPostModel phases;
  public final GaitPostPresenter owner;
  public final SummaryItem tab;

  public PhaseLayoutListener(GaitPostBinding gaitPostBinding, GaitPostModel gaitPostModel, GaitPostPresenter gaitPostPresenter, SummaryItem summaryItem) {
    this.binding = gaitPostBinding;
    this.phases = gaitPostModel;
    this.owner = gaitPostPresenter;
    this.tab = summaryItem;
  }

  public final void onGlobalLayout() {
    // The listener is removed first, so its work runs once per registration even though layout
    // passes repeat.
    this.binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    // The route is a list of lists, and flattening counts every entry across them: two lists of
    // one entry each qualify, and a single entry in total does not.
    if (CollectionsKt.flatten(this.phases.summary.route).size() >= 2) {
      GaitPostPresenter gaitPostPresenter = this.owner;
      GaitPostBinding gaitPostBinding = this.binding;
      GaitPostModel gaitPostModel = this.phases;
      SummaryItem summaryItem = this.tab;
      Activity activity = gaitPostPresenter.viewAccessor.getActivity();
      FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
      FragmentManager supportFragmentManager;
      // If any link is missing (no FragmentActivity, no manager or no fragment with the map id),
      // the result is null, which fails the instanceof check and leads to the thumbnail.
      Fragment findFragmentById = (fragmentActivity == null || (supportFragmentManager = fragmentActivity.getSupportFragmentManager()) == null) ? null : supportFragmentManager.findFragmentById(R.id.map);
      if (findFragmentById instanceof SupportMapFragment) {
        try {
          SupportMapFragment supportMapFragment = (SupportMapFragment) findFragmentById;
          GaitPostCallback callback = new GaitPostCallback(gaitPostBinding, gaitPostModel, gaitPostPresenter, summaryItem);
          // The map arrives later in the callback, which gets the binding, model, presenter and
          // the summary chosen for this tab.
          supportMapFragment.getMapAsync(callback);
          // Returning here skips the thumbnail; it is drawn only when the map path is not taken or
          // has failed.
          return;
        } catch (Exception e2) {
          ErrorReporter errorReporter = ErrorReporter.INSTANCE;
          ErrorReporter.report(e2);
        }
      }
      GaitPostPresenter.loadThumbnail(gaitPostBinding, gaitPostModel);
      return;
    }
    GaitPostPresenter gaitPostPresenter2 = this.owner;
    GaitPostBinding gaitPostBinding2 = this.binding;
    GaitPostModel gaitPostModel2 = this.phases;
    gaitPostPresenter2.getClass();
    GaitPostPresenter.loadThumbnail(gaitPostBinding2, gaitPostModel2);
  }
}
