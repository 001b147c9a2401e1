/*
 * Commits a typed number when the keyboard's next or done action is pressed, for one of two fields
 * chosen by id. Both cases cast first to GaitPostPresenter and second to GaitPostBinding, so
 * callers must pass them in that order. Id 0 reads a whole number, sends it to the view's
 * onWorkoutNumberChanged and sets the presenter's isEdited. Any other id reads a decimal, sends it
 * to onValueChanged and sets isLoading. Both then clear focus, hide the keyboard and report the
 * action as handled.
 */
package app.gait2;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import app.viewbinding.GaitPostBinding;
import app.support.ViewTextSetter;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class GaitPostEditorActionListener implements TextView.OnEditorActionListener {
   public final int id;
   public final Object first;
   public final Object second;

   public GaitPostEditorActionListener(int id, Object first, Object second) {
      this.id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      int id = this.id;
      // Stays false for any other action, so the text view handles that action as usual.
      boolean result = false;
      switch (id) {
         case 0: {
            GaitPostPresenter presenter = (GaitPostPresenter)this.first;
            GaitPostBinding binding = (GaitPostBinding)this.second;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$viewBinding");
            // 5 is IME "next", 6 is IME "done".
            if (actionId == 5 || actionId == 6) {
               CharSequence text = view.getText();
               // Empty text counts as 0. Text that is not a whole number, such as 12.5, makes
               // Integer.parseInt throw.
               if (text == null || text.length() == 0) {
                  presenter.view.onWorkoutNumberChanged(0);
               } else {
                  presenter.view.onWorkoutNumberChanged(Integer.parseInt(view.getText().toString()));
               }
               presenter.isEdited = true;
               binding.root.clearFocus();
               InsetsConstraintLayout root = binding.root;
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
               ViewTextSetter.hideKeyboard(root);
               result = true;
            }
            return result;
         }
         default: {
            GaitPostPresenter presenter = (GaitPostPresenter)this.first;
            GaitPostBinding binding = (GaitPostBinding)this.second;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$viewBinding");
            if (actionId == 5 || actionId == 6) {
               CharSequence text = view.getText();
               if (text == null || text.length() == 0) {
                  // Here result first serves as an empty-text flag and is then set to true below
                  // as the return value.
                  result = true;
               }
               // A comma decimal separator becomes a dot before parsing, so "3,5" gives 3.5; empty
               // text or a lone separator gives 0.
               String normalized = result ? "" : view.getText().toString().replace(",", ".");
               presenter.view.onValueChanged(result || normalized.equals(".") ? 0.0F : Float.parseFloat(normalized));
               binding.root.clearFocus();
               presenter.isLoading = true;
               InsetsConstraintLayout root = binding.root;
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
               ViewTextSetter.hideKeyboard(root);
               result = true;
            }
            return result;
         }
      }
   }
}
