/*
 * Gathers the post-run summary's views: the inset-aware root, the date, done and title texts, the
 * image, a fragment container for the map, a tab row and pager for the phases, a scroll view, a
 * separator and the nested EditPhaseBinding. The constructor is public and only stores what it is
 * given. The sole inflate overload takes the full inflater, parent and attach arguments and
 * returns whatever PhaseBindingFactory builds.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.gait2.PhaseBindingFactory;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/**
 * View binding of R.layout.gait_post (the post-run summary), as the view-binding generator writes
 * it; the inflate-and-bind body is gait2/PhaseBindingFactory (R8 kept it as a lambda there).
 */
public final class GaitPostBinding implements ViewBinding {
  @NonNull
  public final InsetsConstraintLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView done;

  /**
   * editPhase is a binding, not a view, so the edit block's inputs are reached through editPhase
   * rather than directly from this class.
   */
  @NonNull
  public final EditPhaseBinding editPhase;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView phaseTitle;

  @NonNull
  public final TabLayout phases;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  public GaitPostBinding(@NonNull InsetsConstraintLayout root, @NonNull TextView date,
      @NonNull TextView done, @NonNull EditPhaseBinding editPhase, @NonNull ImageView image,
      @NonNull FragmentContainerView map, @NonNull ViewPager2 pager, @NonNull TextView phaseTitle,
      @NonNull TabLayout phases, @NonNull ScrollView scroll, @NonNull View separator,
      @NonNull TextView title) {
    this.root = root;
    this.date = date;
    this.done = done;
    this.editPhase = editPhase;
    this.image = image;
    this.map = map;
    this.pager = pager;
    this.phaseTitle = phaseTitle;
    this.phases = phases;
    this.scroll = scroll;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public InsetsConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GaitPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The factory's result is cast back to this type; if it returned any other object, the cast
    // would throw ClassCastException. There is no one-argument inflate or bind here, so callers
    // always supply the parent and the attach flag.
    return (GaitPostBinding) PhaseBindingFactory.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
