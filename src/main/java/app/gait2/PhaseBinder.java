/*
 * Fills the workout summary screen's binding from a GaitPostModel: the distance hint follows the
 * unit system, the edit fields get the overall summary, and the title and date are set. It copies
 * the model's workout number and intensity into the presenter, queues a one-shot layout listener
 * for the overall route, links the tab strip to the pager through a mediator and adds the
 * tab-selection listener. Last, it replaces the presenter adapter's items with the overall summary
 * plus any phase summaries. The tab listener later reads that same list by position.
 */
package app.gait2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;

import ad.ViewTextSetter;

import app.viewbinding.GaitPostBinding;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.storage.RealmTransactionAdapter;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class PhaseBinder extends Lambda implements Function1 {
  public final GaitPostModel phases;
  public final GaitPostPresenter owner;

  public PhaseBinder(GaitPostModel gaitPostModel, GaitPostPresenter gaitPostPresenter) {
    super(1);
    this.phases = gaitPostModel;
    this.owner = gaitPostPresenter;
  }

  public final Object invoke(Object obj) {
    GaitPostBinding gaitPostBinding = (GaitPostBinding) obj;
    Intrinsics.checkNotNullParameter(gaitPostBinding, "viewBinding");
    TextInputLayout textInputLayout = gaitPostBinding.editPhase.inputDistance;
    // Ordinal 0 keeps the kilometre hint and ordinal 1 picks the mile hint; any other unit-system
    // value throws NoWhenBranchMatchedException before the view is touched.
    int ordinal = this.phases.unitSystem.ordinal();
    int i = R.string.run_edit_distance_km;
    if (ordinal != 0) {
      if (ordinal == 1) {
        i = R.string.run_edit_distance_mi;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }
    textInputLayout.setHint(i);
    // The presenter keeps these two model values in its pending fields; nothing in this method
    // reads them back.
    this.owner.pendingPosition = this.phases.workoutNumber;
    this.owner.pendingSize = this.phases.intensity;
    InsetsConstraintLayout insetsConstraintLayout = gaitPostBinding.root;
    Intrinsics.checkNotNullExpressionValue(insetsConstraintLayout, "viewBinding.root");
    ViewTextSetter.applyInsets(insetsConstraintLayout);
    // 0 is View.VISIBLE and 8 is View.GONE, so the edit section is laid out only when the model's
    // hasRoute is true.
    gaitPostBinding.editPhase.layout.setVisibility(this.phases.hasRoute ? 0 : 8);
    SummaryItem summary = this.phases.summary;
    gaitPostBinding.editPhase.calories.setText(summary.calories);
    gaitPostBinding.editPhase.pace.setText(summary.pace);
    gaitPostBinding.editPhase.duration.setText(summary.duration);
    gaitPostBinding.editPhase.distance.setText(summary.distance);
    List list;
    // With exactly one summary only the overall summary is listed; otherwise the overall summary
    // comes first (tab 0, the whole route, the editable page) and the phase summaries follow.
    if (this.phases.phases.size() == 1) {
      list = CollectionsKt.listOf(this.phases.summary);
    } else {
      List listOf = CollectionsKt.listOf(this.phases.summary);
      list = CollectionsKt.plus(listOf, (Iterable) this.phases.phases);
    }
    // A one-entry list has nothing to switch between, so the tab strip, separator and phase title
    // are taken out of the layout (GONE), not just hidden.
    if (list.size() == 1) {
      gaitPostBinding.phases.setVisibility(8);
      gaitPostBinding.separator.setVisibility(8);
      gaitPostBinding.phaseTitle.setVisibility(8);
    }
    gaitPostBinding.title.setText(this.phases.title);
    gaitPostBinding.date.setText(this.phases.subtitle);
    this.owner.getClass();
    // Passing null matches what the tab listener passes for tab 0, the overall summary, so the
    // first draw uses the whole route.
    gaitPostBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(new PhaseLayoutListener(gaitPostBinding, this.phases, this.owner, null));
    // Removes listeners left by any earlier bind, so after this call only the mediator's listener
    // and the one added below react to selection.
    gaitPostBinding.phases.clearOnTabSelectedListeners();
    // TabLayoutMediator takes the tab count and order from the pager's adapter, and
    // PhaseTabStrategy configures each tab as the mediator creates it.
    new TabLayoutMediator(gaitPostBinding.phases, gaitPostBinding.pager, new PhaseTabStrategy(this.owner)).attach();
    gaitPostBinding.phases.addOnTabSelectedListener(new PhaseTabSelectedListener(gaitPostBinding, this.phases, this.owner));
    GaitPostAdapter adapter = this.owner.adapter;
    adapter.getClass();
    // The items are replaced as a whole, and notifyDataSetChanged rebinds every page; index 0
    // stays the overall summary, which the tab listener relies on.
    adapter.items.clear();
    adapter.items.addAll(list);
    adapter.notifyDataSetChanged();
    return Unit.INSTANCE;
  }
}
