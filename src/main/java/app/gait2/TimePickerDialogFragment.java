/*
 * Shows a minutes-and-seconds picker as a dialog fragment. Callers put the start value in seconds
 * under INITIAL_KEY and the title under TITLE_KEY in the arguments. onCreateDialog reads them and
 * builds a TimePickerDialog that reports to the listener given at construction. The dialog splits
 * the seconds across its two pickers and returns the choice in milliseconds through
 * onTimeSelected, or calls onCancel when cancelled.
 */
package app.gait2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import java.util.LinkedHashMap;

import app.picker.BaseDialogFragment;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.numberpicker.NumberPicker;

public final class TimePickerDialogFragment extends BaseDialogFragment {
   public static final String INITIAL_KEY;
   public static final String TITLE_KEY;
   public LinkedHashMap viewCache;
   public final TimePickerListener listener;

   static {
      // Each key starts with the class's toString, giving for example "class
      // app.gait2.TimePickerDialogFragment.initial", so the keys cannot clash with plain names.
      StringBuilder builder = new StringBuilder();
      builder.append(TimePickerDialogFragment.class);
      builder.append(".initial");
      INITIAL_KEY = builder.toString();
      builder = new StringBuilder();
      builder.append(TimePickerDialogFragment.class);
      builder.append(".title");
      TITLE_KEY = builder.toString();
   }

   public TimePickerDialogFragment() {
      // Used when the framework re-creates the fragment; the original callback cannot be restored.
      this(new TimePickerListener() {
         @Override
         public void onCancel() {
         }

         @Override
         public void onTimeSelected(long timeMillis) {
         }
      });
   }

   public TimePickerDialogFragment(TimePickerListener callback) {
      super();
      // Emptied in onDestroyView through clearCache.
      this.viewCache = new LinkedHashMap<>();
      this.listener = callback;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.clearCache();
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // requireArguments throws if no arguments were set. A missing start value reads as 0 and a
      // missing title reads as null.
      BaseBundle arguments = this.requireArguments();
      androidx.fragment.app.FragmentActivity activity = this.requireActivity();
      return new TimePickerDialog(activity, this.listener, arguments.getInt(INITIAL_KEY), arguments.getString(TITLE_KEY));
   }

   @Override
   public final void clearCache() {
      this.viewCache.clear();
   }

   public interface TimePickerListener {
      void onCancel();

      void onTimeSelected(long timeMillis);
   }

   public static final class TimePickerDialog extends androidx.appcompat.app.AlertDialog implements DialogInterface.OnClickListener {
      public final TimePickerListener listener;
      public final NumberPicker minutePicker;
      public final NumberPicker secondPicker;

      public TimePickerDialog(androidx.fragment.app.FragmentActivity activity, TimePickerListener listener, int initial, String title) {
         super(activity, R.style.AlertTheme);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
         this.listener = listener;
         // Inflated with no parent, then attached with zero padding through setView.
         View view = LayoutInflater.from(activity).inflate(R.layout.time_dialog_picker, null);
         this.setView(view, 0, 0, 0, 0);
         // The dialog itself handles both buttons, in onClick.
         this.setButton(-1, activity.getString(R.string.alert_action_ok), this);
         this.setButton(-2, activity.getString(R.string.alert_action_no), this);
         ((TextView)view.findViewById(R.id.textviewTitle)).setText(title);
         // Splits the seconds into minutes and seconds; for example, 330 gives 5 minutes and 30
         // seconds.
         kotlin.Pair time = new kotlin.Pair(initial / 60, initial % 60);
         int seconds = ((Number)time.getSecond()).intValue();
         int minutes = ((Number)time.getFirst()).intValue();
         View minuteView = view.findViewById(R.id.itemPicker1);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(minuteView, "view.findViewById(R.id.itemPicker1)");
         this.minutePicker = (NumberPicker)minuteView;
         // Minutes run from 0 to 1440 and seconds from 0 to 59.
         this.minutePicker.setMinValue(0);
         this.minutePicker.setMaxValue(1440);
         this.minutePicker.setValue(minutes);
         View secondView = view.findViewById(R.id.itemPicker2);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondView, "view.findViewById(R.id.itemPicker2)");
         this.secondPicker = (NumberPicker)secondView;
         this.secondPicker.setMinValue(0);
         this.secondPicker.setMaxValue(59);
         this.secondPicker.setValue(seconds);
      }

      @Override
      public final void cancel() {
         // Overridden so that any cancel, whether from the back key or the negative button, also
         // tells the listener.
         super.cancel();
         this.listener.onCancel();
      }

      @Override
      public final void onClick(DialogInterface dialog, int which) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
         // -2 is the negative button, -1 the positive one.
         if (which != -2) {
            // Any other button code does nothing.
            if (which == -1) {
               // dismiss does not go through cancel, so onCancel is not called after a pick.
               this.dismiss();
               TimePickerListener listener = this.listener;
               // Converts to milliseconds; for example, 5 minutes 30 seconds gives 300000 + 30000
               // = 330000.
               int minutesMillis = this.minutePicker.getValue() * 60000;
               listener.onTimeSelected(this.secondPicker.getValue() * 1000 + minutesMillis);
            }
         } else {
            this.cancel();
         }

      }
   }
}
