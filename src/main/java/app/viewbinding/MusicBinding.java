/*
 * Wraps the music screen's root, its list and its toolbar; the class only stores views found
 * elsewhere, and getRoot returns the private root typed as an InsetsConstraintLayout.
 */
package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/**
 * View binding of R.layout.music, as the view-binding generator writes it; app/music/MusicBindingInflater
 * holds its inflate and bind.
 */
public final class MusicBinding implements ViewBinding {
  @NonNull
  private final InsetsConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored as given; the NonNull annotations do not check anything at run time.
   */
  public MusicBinding(@NonNull InsetsConstraintLayout rootView, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public InsetsConstraintLayout getRoot() {
    return rootView;
  }
}
