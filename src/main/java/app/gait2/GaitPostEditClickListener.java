/*
 * Opens the presenter's picker dialog for one of two fields, chosen by id. Id 0 edits duration: it
 * starts from presenter.pendingPosition and stores the result through DurationSetter. Any other id
 * edits pace: it starts from pendingSize and stores the result through DistanceSetter. Both paths
 * first hide the keyboard and clear focus on the root, so the field being typed in does not stay
 * focused behind the dialog.
 */
package app.gait2;

import android.view.View;

import app.viewbinding.GaitPostBinding;
import app.support.ViewTextSetter;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class GaitPostEditClickListener implements View.OnClickListener {
   public final int id;
   public final GaitPostBinding binding;
   public final GaitPostPresenter presenter;

   public GaitPostEditClickListener(GaitPostBinding binding, GaitPostPresenter presenter, int id) {
      this.id = id;
      this.binding = binding;
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      switch (this.id) {
         case 0: {
            GaitPostBinding binding = this.binding;
            GaitPostPresenter presenter = this.presenter;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$viewBinding");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
            InsetsConstraintLayout root = binding.root;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
            ViewTextSetter.hideKeyboard(root);
            binding.root.clearFocus();
            // The two cases differ only in title, start value and the two callbacks passed last.
            presenter.showDurationPicker(binding, R.string.run_edit_duration_m_s, presenter.pendingPosition, new DurationSetter(presenter), EmptyCallback.INSTANCE);
            return;
         }
         default: {
            GaitPostBinding binding = this.binding;
            GaitPostPresenter presenter = this.presenter;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$viewBinding");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
            InsetsConstraintLayout root = binding.root;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
            ViewTextSetter.hideKeyboard(root);
            binding.root.clearFocus();
            presenter.showDurationPicker(binding, R.string.run_edit_pace_m_s, presenter.pendingSize, new DistanceSetter(presenter), NoOpCallback.INSTANCE);
            return;
         }
      }
   }
}
