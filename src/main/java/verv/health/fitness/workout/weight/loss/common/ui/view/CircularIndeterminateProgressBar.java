/*
 * Draws an indeterminate spinner, an arc that rotates while its length grows and shrinks.
 * IndeterminateProgressBarAttributes reads the stroke width and colours from XML and fills in
 * defaults. The constructor sets up the paint and then calls setActive. startAnimation runs two
 * endless animators together, whose updates go to ProgressAnimatorListener objects that hold this
 * view. onDraw draws the arc from startAngle and sweepAngle. Attach and detach cancel the
 * animation or put it off through startPending, so it only runs while the view is in a window.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.animation.ProgressAnimatorListener;

import verv.health.fitness.workout.weight.loss.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CircularIndeterminateProgressBar extends View {
    public static final int INITIAL_STATE = 0;
    /**
     * Non-null only while an animation set is running. It is cleared on detach and on
     * deactivation.
     */
    public AnimatorSet animatorSet;
    public boolean active;
    public final RectF bounds;
    public int endColor;
    public final Paint paint;
    public final float strokeWidth;
    /**
     * Set when an animation is wanted but the view is not attached. onAttachedToWindow reads it
     * and starts the animation.
     */
    public boolean startPending;
    /**
     * Neither angle is written in this class. onDraw reads startAngle as the arc's centre and
     * sweepAngle as its length, both in degrees.
     */
    public float startAngle;
    public float sweepAngle;
    public int startColor;
    public CircularIndeterminateProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        IndeterminateProgressBarAttributes indeterminateProgressBarAttributes = new IndeterminateProgressBarAttributes(context, attributeSet);
        new LinkedHashMap();
        this.bounds = new RectF();
        this.paint = new Paint();
        this.strokeWidth = indeterminateProgressBarAttributes.strokeWidth;
        this.startColor = indeterminateProgressBarAttributes.startColor;
        this.endColor = indeterminateProgressBarAttributes.endColor;
        boolean z3 = indeterminateProgressBarAttributes.active;
        // Applies the same stroke setup to every paint in the array, which here holds only the one
        // paint.
        for (Paint paint2 : new Paint[]{this.paint}) {
            paint2.setAntiAlias(true);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(this.strokeWidth);
        }
        int i = this.startColor;
        int i3 = this.endColor;
        this.startColor = i;
        this.endColor = i3;
        // At construction the width is still 0, so this sets a flat startColor. The gradient is
        // only built in onSizeChanged.
        applyColors(i, i3);
        // active starts false, so passing true calls startAnimation. Because the view is not
        // attached yet, that only sets startPending.
        setActive(z3);
    }
    public final void applyColors(int i, int i3) {
        // A SweepGradient needs the view's centre, so with no size yet, or with equal colours, a
        // flat colour is used and any old shader is removed.
        if (i == i3 || getWidth() == 0 || getHeight() == 0) {
            this.paint.setColor(i);
            this.paint.setShader(null);
            return;
        }
        float width = getWidth() / 2.0f;
        float height = getHeight() / 2.0f;
        Paint paint2 = this.paint;
        // The colours run start, end, start over a full turn, so the gradient has no visible seam
        // where 360° meets 0°.
        SweepGradient sweepGradient = new SweepGradient(width, height, new int[]{i, i3, i}, new float[]{0.0f, 0.5f, 1.0f});
        Matrix matrix = new Matrix();
        // Rotating by -90° about the centre moves gradient position 0 from 3 o'clock to 12
        // o'clock.
        matrix.preRotate(-90.0f, width, height);
        sweepGradient.setLocalMatrix(matrix);
        paint2.setShader(sweepGradient);
    }
    public final void startAnimation() {
        if (!isAttachedToWindow()) {
            this.startPending = true;
            return;
        }
        // Rotation animator: 0 to 360 every 700 ms, repeating forever (mode 1 restarts, count -1
        // is infinite).
        ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 360.0f).setDuration(700L);
        duration.setInterpolator(new LinearInterpolator());
        duration.setRepeatMode(1);
        duration.setRepeatCount(-1);
        duration.addUpdateListener(new ProgressAnimatorListener(this, 0));
        ValueAnimator duration2 = ValueAnimator.ofFloat(5.0f, 270.0f).setDuration(650L);
        duration2.setInterpolator(new LinearInterpolator());
        // Sweep animator: 5 to 270 over 650 ms and back again (mode 2 reverses), so the arc grows
        // and shrinks while it rotates.
        duration2.setRepeatMode(2);
        duration2.setRepeatCount(-1);
        duration2.addUpdateListener(new ProgressAnimatorListener(this, 1));
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.play(duration).with(duration2);
        this.animatorSet = animatorSet2;
        animatorSet2.start();
    }
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.startPending) {
            this.startPending = false;
            startAnimation();
        }
    }
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A running animation is cancelled and marked pending, so it starts again on re-attach. If
        // none was running, startPending keeps its value.
        AnimatorSet animatorSet2 = this.animatorSet;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
            this.startPending = true;
        }
        this.animatorSet = null;
    }
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (this.active) {
            float f = this.startAngle;
            float f2 = this.sweepAngle;
            // The arc is centred on startAngle + 90° measured from 3 o'clock. With startAngle 0
            // and sweepAngle 90, drawing starts at (0 - 45) + 90 = 45° and covers 45° to 135°,
            // centred at the bottom.
            canvas.drawArc(this.bounds, (f - (f2 / ((float) 2))) - -90.0f, f2, false, this.paint);
        }
    }
    public final void onMeasure(int i, int i3) {
        int defaultSize = View.getDefaultSize(getSuggestedMinimumWidth(), i);
        int defaultSize2 = View.getDefaultSize(getSuggestedMinimumHeight(), i3);
        int min = Math.min(defaultSize, defaultSize2);
        // Mode 0 is UNSPECIFIED. In such a dimension the view uses the smaller of the two default
        // sizes.
        boolean z3 = View.MeasureSpec.getMode(i) == 0;
        boolean z4 = View.MeasureSpec.getMode(i3) == 0;
        int measuredWidth = z3 ? min : defaultSize;
        int measuredHeight = z4 ? min : defaultSize2;
        int paddingRight = defaultSize - (getPaddingRight() + getPaddingLeft());
        int paddingBottom = defaultSize2 - (getPaddingBottom() + getPaddingTop());
        int min2 = Math.min(paddingRight, paddingBottom);
        // The circle's diameter is the smaller inner side minus the stroke width, because the
        // stroke is centred on the path. For 100×60 exact with no padding and stroke 4, f is 56
        // and the bounds are (22, 2, 78, 58). The stroke then reaches exactly 0 and 60.
        float f = min2 - this.strokeWidth;
        float f2 = 2;
        float f4 = ((float) (z3 ? min2 : paddingRight)) - f;
        float f5 = (f4 / f2) + getPaddingLeft();
        float f6 = ((float) (z4 ? min2 : paddingBottom)) - f;
        float f7 = (f6 / f2) + getPaddingTop();
        this.bounds.set(f5, f7, f5 + f, f + f7);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
    public final void onSizeChanged(int i, int i3, int i4, int i5) {
        super.onSizeChanged(i, i3, i4, i5);
        // The gradient's centre depends on the size, so it is rebuilt only when the size really
        // changes.
        if (i != i4 || i3 != i5) {
            applyColors(this.startColor, this.endColor);
        }
    }
    /**
     * Does nothing when the state is unchanged. Deactivating also clears startPending, so a later
     * attach does not restart the animation.
     */
    public final void setActive(boolean z3) {
        if (this.active != z3) {
            this.active = z3;
            if (z3) {
                startAnimation();
            } else {
                this.startPending = false;
                AnimatorSet animatorSet2 = this.animatorSet;
                if (animatorSet2 != null) {
                    animatorSet2.cancel();
                }
                this.animatorSet = null;
            }
            invalidate();
        }
    }
    /**
     * Parses the spinner's XML attributes once and fills in defaults. The view copies the values
     * out in its constructor.
     */
    public static final class IndeterminateProgressBarAttributes {
        public boolean active;
        public int endColor;
        public float strokeWidth;
        public int startColor;
        public IndeterminateProgressBarAttributes(Context context, AttributeSet attributeSet) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Float.MIN_VALUE and Integer.MIN_VALUE mark "not given", so the code below can tell a
            // missing attribute from a real one.
            this.strokeWidth = Float.MIN_VALUE;
            this.startColor = -7829368;
            this.endColor = Integer.MIN_VALUE;
            if (attributeSet != null) {
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CircularIndeterminateProgressBar);
                Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026IndeterminateProgressBar)");
                // Styleable indices: 3 is the stroke width, 2 the start colour, 1 the end colour
                // and 0 the active flag.
                this.strokeWidth = obtainStyledAttributes.getDimension(3, this.strokeWidth);
                this.startColor = obtainStyledAttributes.getColor(2, this.startColor);
                this.endColor = obtainStyledAttributes.getColor(1, this.endColor);
                this.active = obtainStyledAttributes.getBoolean(0, this.active);
                obtainStyledAttributes.recycle();
            }
            // With no stroke width given, the default is 4 dp. At density 2.0 that is 8 px.
            boolean z3 = this.strokeWidth == Float.MIN_VALUE;
            if (z3) {
                this.strokeWidth = context.getResources().getDisplayMetrics().density * 4.0f;
            }
            // A missing end colour equals the start colour, which makes applyColors use a flat
            // colour.
            if (this.endColor == Integer.MIN_VALUE) {
                this.endColor = this.startColor;
            }
        }
    }
}
