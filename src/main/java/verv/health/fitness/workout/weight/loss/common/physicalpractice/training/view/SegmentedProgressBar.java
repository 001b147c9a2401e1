/*
 * Draws a horizontal bar split into equal rounded segments. Completed segments and the current
 * fraction are filled with the gradient paint, and the rest with a flat inactive paint.
 * setProgress turns a segment index plus a fraction into one position measured in segments. It
 * then starts a ValueAnimator from animatedProgress to that position, choosing the duration by
 * direction and by the per-segment durations from setAnimationDurations. onDraw paints from
 * animatedProgress, and the gradient is rebuilt whenever the width changes because it spans the
 * full width.
 */
package verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import verv.health.fitness.workout.weight.loss.R;

import kotlin.collections.ArraysKt;

import java.util.LinkedHashMap;

import m0.v0_2;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentedProgressBar extends View {
    public static final int DEFAULT_INDEX;
    /**
     * Position in segment units read by onDraw, where 1.4 means one full segment and 40% of the
     * second; each new animation starts from this value.
     */
    public float animatedProgress;
    public ValueAnimator progressAnimator;
    public int currentSegment;
    public float progress;
    /**
     * Per-segment durations in ms for moves inside one segment, indexed by the target segment; a
     * null array or missing entry gives zero duration.
     */
    public Long[] durations;
    public int segmentCount = 1;
    /**
     * Milliseconds for crossing a whole segment, recomputed as 1000 / count, so the whole bar
     * spans about one second.
     */
    public long segmentDuration = 1000L;
    public int startColor = -16711936;
    public int endColor = -16711936;
    public final Paint progressPaint = new Paint();
    public final Paint inactivePaint = new Paint();
    /**
     * True until the first animation starts; only that first forward move across segments gets
     * zero duration.
     */
    public boolean initialAnimation = true;

    static {
        DEFAULT_INDEX = 0;
    }

    public SegmentedProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        new LinkedHashMap();
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.SegmentedProgressBar, 0, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr…ProgressBar, defStyle, 0)");
        this.startColor = attributes.getColor(1, this.startColor);
        this.endColor = attributes.getColor(0, this.endColor);
        // The inactive colour defaults to Color.GRAY, and both gradient colours default to
        // Color.GREEN.
        int color = attributes.getColor(2, -7829368);
        attributes.recycle();
        // The width is still 0 here, so this sets a flat start colour; onSizeChanged builds the
        // real gradient.
        updateGradient(this.startColor, this.endColor);
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.inactivePaint.setColor(color);
        this.inactivePaint.setAntiAlias(true);
        this.inactivePaint.setStyle(Paint.Style.FILL);
    }

    public final void updateGradient(int fromColor, int toColor) {
        // With equal colours or no width yet, a flat colour replaces any shader; otherwise the
        // gradient runs from x = 0 to the current width.
        if (fromColor == toColor || getWidth() == 0) {
            this.progressPaint.setColor(fromColor);
            this.progressPaint.setShader(null);
            return;
        }
        this.progressPaint.setShader(new LinearGradient(0.0f, 0.0f, getWidth(), 0.0f, fromColor, toColor, Shader.TileMode.MIRROR));
    }

    public final void setProgress(float newProgress, int segment, int count) {
        if (count <= 0) {
            count = 1;
        }
        if (segment < 0) {
            segment = 0;
        } else if (segment >= count) {
            segment = count - 1;
        }
        float duration = 0.0f;
        if (newProgress < 0.0f) {
            newProgress = 0.0f;
        } else if (newProgress > 1.0f) {
            newProgress = 1.0f;
        }
        // The comparison uses the clamped values, so repeating the same clamped call starts no new
        // animation.
        boolean changed = (this.progress == newProgress && this.currentSegment == segment && this.segmentCount == count) ? false : true;
        this.progress = newProgress;
        this.currentSegment = segment;
        this.segmentCount = count;
        if (changed) {
            // Example: count 4 gives 250 ms per segment, and segment 2 at progress 0.5 targets
            // 2.5.
            this.segmentDuration = 1000L / count;
            float target = newProgress + segment;
            ValueAnimator valueAnimator = this.progressAnimator;
            if (valueAnimator != null) {
                // Listeners are removed before cancelling so the stale animation stops driving
                // this view before the new one starts.
                valueAnimator.removeAllUpdateListeners();
            }
            ValueAnimator valueAnimator2 = this.progressAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.cancel();
            }
            this.progressAnimator = null;
            float start = this.animatedProgress;
            int startSegment = (int) start;
            int targetSegment = (int) target;
            float delta = target - start;
            // Backward moves run at the segment pace, moves across segments jump on the first call,
            // moves inside one segment use that segment's duration
            if (delta < 0.0f) {
                duration = this.segmentDuration * -delta;
            } else if (targetSegment != startSegment) {
                if (!this.initialAnimation) {
                    duration = delta * this.segmentDuration;
                }
            } else {
                long segmentTime = 0L;
                Long[] segmentDurations = this.durations;
                if (segmentDurations != null) {
                    Long value = (Long) ArraysKt.getOrNull(segmentDurations, targetSegment);
                    if (value != null) {
                        segmentTime = value;
                    }
                }
                duration = delta * segmentTime;
            }
            double durationValue = duration;
            // A NaN progress passes the clamps because its comparisons are all false, and it is
            // rejected here.
            if (Double.isNaN(durationValue)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            long roundedDuration = Math.round(durationValue);
            this.initialAnimation = false;
            ValueAnimator animator = ValueAnimator.ofFloat(start, target);
            animator.setDuration(roundedDuration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new v0_2(1, this, animator));
            this.progressAnimator = animator;
            animator.start();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
        }
        ValueAnimator valueAnimator2 = this.progressAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        this.progressAnimator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The gap between segments equals the view height, and the corner radius is 40% of it.
        float gap = getHeight();
        float radius = 0.4f * gap;
        // Example: at 300 px wide, 10 px high and 3 segments, each segment is (300 - 20) / 3,
        // about 93.3 px.
        float width = (getWidth() - ((this.segmentCount - 1) * gap)) / this.segmentCount;
        float barHeight = getHeight();
        float current = this.animatedProgress;
        int filled = (int) current;
        float filledCount = filled;
        float fraction = current - filledCount;
        for (int index = 0; index < filled; index++) {
            float left = index * (width + gap);
            canvas.drawRoundRect(left, 0.0f, left + width, barHeight, radius, radius, this.progressPaint);
        }
        int total = this.segmentCount;
        for (int index = filled; index < total; index++) {
            float left = index * (width + gap);
            canvas.drawRoundRect(left, 0.0f, left + width, barHeight, radius, radius, this.inactivePaint);
        }
        // The partial segment is drawn over the inactive one in the first unfilled slot; at 1.4 it
        // starts at about 103.3 px and is 37.3 px wide. When every segment is filled, its width is
        // zero.
        float partialLeft = (width + gap) * filledCount;
        canvas.drawRoundRect(partialLeft, 0.0f, (width * fraction) + partialLeft, barHeight, radius, radius, this.progressPaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Rebuilds the gradient only when the width changes, since the gradient ends at the width.
        if (width != oldWidth) {
            updateGradient(this.startColor, this.endColor);
        }
    }

    public final void setAnimationDurations(Long[] durations) {
        Intrinsics.checkNotNullParameter(durations, "durations");
        // The array is kept as given and read on later setProgress calls.
        this.durations = durations;
    }
}
