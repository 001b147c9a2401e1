package onboarding.stepname;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import app.support.ViewTextSetter;

/**
 * The name field's editor action: mode 2 of the merged app/gait2/GaitPostEditorActionListener,
 * moved here with its lines as they were (the class's other two modes belong to the post-workout
 * screen, still out). NameInputView builds it with the same arguments.
 */
public final class NameEditorActionListener implements TextView.OnEditorActionListener {
   public final int id;
   public final Object first;
   public final Object second;

   public NameEditorActionListener(int id, Object first, Object second) {
      this.id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean result = false;
      switch (id) {
         default: {
            AppCompatEditText input = (TextInputEditText)this.first;
            NameInputView nameView = (NameInputView)this.second;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "$inputName");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameView, "this$0");
            // The name input reacts only to "done"; an empty name skips, anything else continues.
            if (actionId == 6) {
               CharSequence text = input.getText();
               if (text == null || text.length() == 0) {
                  result = true;
               }
               NameInputView.NameInputListener listener = nameView.listener;
               if (result) {
                  listener.onSkip();
               } else {
                  listener.onContinue();
               }
               ViewTextSetter.hideKeyboard(input);
               result = true;
            }
            return result;
         }
      }
   }
}
