/*
 * Carries typed references to the program details screen, rooted in a motion layout. It holds the
 * back and start controls, the picture and titles, the text fields for content, description,
 * duration, equipment and level, a loading view and a list. It performs no lookup, so getRoot and
 * every field hand back exactly what the constructor received.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsMotionLayout;

/**
 * View binding of R.layout.practice_details (the program details screen), as the view-binding
 * generator writes it; app/model2/PracticeDetailsInflater finds the views itself and calls the
 * constructor in the order written here.
 */
public final class PracticeDetailsBinding implements ViewBinding {
  /**
   * The root is public as well as returned by getRoot, so callers can reach the motion layout
   * directly.
   */
  @NonNull
  public final InsetsMotionLayout rootView;
  @NonNull
  public final ImageView back;
  @NonNull
  public final TextView content;
  @NonNull
  public final TextView description;
  @NonNull
  public final TextView duration;
  @NonNull
  public final TextView equipment;
  @NonNull
  public final TextView level;
  @NonNull
  public final View loading;
  @NonNull
  public final ImageView picture;
  @NonNull
  public final TextView preTitle;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final TextView start;
  @NonNull
  public final TextView titleBar;
  @NonNull
  public final TextView titleBig;

  /**
   * Nine of the thirteen views after the root are TextViews, so a call with arguments in the wrong
   * order still compiles and binds the wrong text; callers must follow this order exactly.
   */
  public PracticeDetailsBinding(@NonNull InsetsMotionLayout rootView, @NonNull ImageView back,
      @NonNull TextView content, @NonNull TextView description, @NonNull TextView duration,
      @NonNull TextView equipment, @NonNull TextView level, @NonNull View loading,
      @NonNull ImageView picture, @NonNull TextView preTitle, @NonNull RecyclerView recycler,
      @NonNull TextView start, @NonNull TextView titleBar, @NonNull TextView titleBig) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.description = description;
    this.duration = duration;
    this.equipment = equipment;
    this.level = level;
    this.loading = loading;
    this.picture = picture;
    this.preTitle = preTitle;
    this.recycler = recycler;
    this.start = start;
    this.titleBar = titleBar;
    this.titleBig = titleBig;
  }

  @Override
  @NonNull
  public InsetsMotionLayout getRoot() {
    return rootView;
  }
}
