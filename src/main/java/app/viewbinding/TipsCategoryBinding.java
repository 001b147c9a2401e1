/*
 * Holds the tip categories screen's list and toolbar beside a private root. With no inflate or
 * bind here, an instance comes only from the constructor.
 */
package app.viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/**
 * View binding of R.layout.tip_categories, as the view-binding generator writes it; the app's own inflater
 * does the look-ups.
 */
public final class TipsCategoryBinding implements ViewBinding {
  @NonNull
  private final InsetsConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  public TipsCategoryBinding(@NonNull InsetsConstraintLayout rootView, @NonNull RecyclerView recycler,
      @NonNull Toolbar toolbar) {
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
