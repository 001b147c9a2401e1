/*
 * Receives app bar scroll offsets, records the latest one in the owning PreTrainBinder and asks
 * the collapsing toolbar to lay out again, but only when the offset differs from the stored value.
 */
package app.presenter;

import app.viewbinding.PlanResult;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  public final PreTrainBinder owner;

  public final PlanResult binding;

  /**
   * The binding is held so the listener can reach the collapsing toolbar without going through the
   * binder.
   */
  public AppBarOffsetListener(PreTrainBinder owner, PlanResult viewBinding) {
    this.owner = owner;
    this.binding  = viewBinding;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    PreTrainBinder binder = this.owner;
    PlanResult viewBinding = this.binding;
    // Re-lay out the collapsing toolbar only when the offset actually changed.
    if (binder.verticalOffset != verticalOffset) {
      binder.verticalOffset = verticalOffset;
      viewBinding.collapsingToolbar.requestLayout();
    }

  }
}
