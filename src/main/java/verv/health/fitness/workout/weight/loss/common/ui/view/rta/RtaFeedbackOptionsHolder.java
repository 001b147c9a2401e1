/*
 * Builds its content at construction: one CheckBox per FeedbackOption constant, in declaration
 * order, each titled from the option's string resource and wired to a FeedbackOptionCheckListener
 * bound to this holder and that option, with a 24dp spacer after each box except OTHER's. Chosen
 * options live in selectedOptions, and getOptions hands out a snapshot of them.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view.rta;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.collections.CollectionsKt;

import app.rating.FeedbackOption;

import kotlin.math.MathKt;

import app.rating.ui.FeedbackOptionCheckListener;

import java.util.LinkedHashSet;
import java.util.List;

public final class RtaFeedbackOptionsHolder extends LinearLayoutCompat {
  /**
   * Insertion-ordered and duplicate-free, so an option added twice appears once, at its first
   * position.
   */
  public final LinkedHashSet<FeedbackOption> selectedOptions = new LinkedHashSet<>();

  public RtaFeedbackOptionsHolder(
      Context context,
      AttributeSet attrs) {

    this(context, attrs, 0);
  }

  public RtaFeedbackOptionsHolder(
      Context context,
      AttributeSet attrs,
      int defStyleAttr) {

    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Returns a new list, so later changes to the set don't alter what the caller already holds.
   */
  public final List<FeedbackOption> getOptions() {
    return CollectionsKt.toList(selectedOptions);
  }

  private void init(Context context) {
    Rect    bounds = new Rect();
    Paint   paint  = new Paint();

    float scale      = context.getResources().getDisplayMetrics().density;
    // Density-independent sizes converted to pixels and truncated: at density 1.5, 5dp gives 7 and
    // 16dp gives 24; the 16dp value is passed as the left padding.
    int   topMargin  = (int) (5 * scale);
    int   rightBound = (int) (16 * scale);

    // One check box per feedback option
    for (FeedbackOption option : FeedbackOption.values()) {
      CheckBox checkBox = new CheckBox(context);
      checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

      paint.setTextSize(checkBox.getTextSize());
      String optionTitle = context.getString(option.titleResId);
      paint.getTextBounds(optionTitle, 0, optionTitle.length(), bounds);
      checkBox.setText(optionTitle);

      checkBox.setGravity(Gravity.TOP);
      checkBox.setPadding(rightBound, topMargin, 0, 0);

      checkBox.setOnCheckedChangeListener(new FeedbackOptionCheckListener(this, option));
      addView(checkBox);

      // Spacer after every option except the last one
      if (option != FeedbackOption.OTHER) {
        View ts = new View(context);
        // Spacer has zero width and a rounded 24dp height, for example 63 px at density 2.625.
        ts.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, MathKt.roundToInt((float) 24 * getResources().getDisplayMetrics().density)));
        addView(ts);
      }
    }
  }

  public static final int defaultFlags = 0;
}
