/*
 * Draws a determinate progress ring: a full-circle track, plus an arc that runs clockwise from 12
 * o'clock, with an optional icon and centred multi-line text. setProgress clamps the value and
 * passes it to animateToProgress, which turns it into targetAngle. It picks a duration in
 * nanoseconds and posts ProgressAnimationFrameCallback to the Choreographer, at most once at a
 * time. In this class currentAngle, the angle onDraw draws, changes only on detach, when it jumps
 * to targetAngle. setContent and size changes rebuild the text through updateLayout.
 * TitledProgressBarAttributes supplies the XML values and defaults.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view;

import app.ui.animation.LineHeightTextAppearanceSpan;
import app.ui.animation.ProgressAnimationFrameCallback;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import verv.health.fitness.workout.weight.loss.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CircularTitledProgressBar extends View {
    public static final int INITIAL_STATE = 0;
    public static final long MEDIUM_DURATION_NANOS = 1000000000;
    public static final long LONG_DURATION_NANOS = 2000000000;
    public final Paint trackPaint;
    public final Paint progressPaint;
    public final RectF bounds;
    public final TextPaint textPaint;
    public final Choreographer choreographer;
    public final ProgressAnimationFrameCallback frameCallback;
    /**
     * A null appearance means the text gets no appearance span, and for the title, no extra line
     * height when the icon and text are placed.
     */
    public final Integer titleAppearance;
    public final Integer subtitleAppearance;
    public final float strokeWidth;
    public int startColor;
    public int endColor;
    /**
     * Angles are in degrees: targetAngle is progress × 360, and currentAngle is the sweep onDraw
     * draws.
     */
    public float targetAngle;
    public float currentAngle;
    public float progress;
    /**
     * Long.MIN_VALUE means no frame has been timed yet. Detaching resets it to that value.
     */
    public long lastFrameTime;
    /**
     * Guards against posting the frame callback twice. Detaching clears it along with the posted
     * callback.
     */
    public boolean frameCallbackScheduled;
    public long animationDuration;
    /**
     * Stored in nanoseconds by setFullCircleAnimationDuration. It is 0 until that setter is
     * called.
     */
    public long fullCircleAnimationDuration;
    public StaticLayout textLayout;
    public String subtitle;
    public String caption;
    public String title;
    /**
     * Vertical offset, in pixels, at which onDraw draws textLayout.
     */
    public float textY;
    public Integer captionAppearance;
    public boolean allCaps;
    public Drawable icon;
    public float iconSize;
    public float padding;
    public Integer compactSubtitleAppearance;
    public boolean isCompact;
    /**
     * Defaults to 1. setProgress rejects 0.
     */
    public int mode = 1;
    public CircularTitledProgressBar(Context context, AttributeSet attributeSet) {
        // Parses the attributes first, so the main constructor can copy the values into final
        // fields.
        this(context, new TitledProgressBarAttributes(context, attributeSet), attributeSet, 0);
    }
    public CircularTitledProgressBar(Context context, TitledProgressBarAttributes titledProgressBarAttributes, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        TextPaint textPaint2 = new TextPaint();
        textPaint2.setAntiAlias(true);
        this.textPaint = textPaint2;
        this.lastFrameTime = Long.MIN_VALUE;
        // Choreographer.getInstance belongs to the calling thread's Looper, so the view must be
        // built on a thread that has one.
        this.choreographer = Choreographer.getInstance();
        this.frameCallback = new ProgressAnimationFrameCallback(this);
        this.bounds = new RectF();
        this.progressPaint = new Paint();
        this.trackPaint = new Paint();
        this.strokeWidth = titledProgressBarAttributes.strokeWidth;
        this.subtitleAppearance = titledProgressBarAttributes.subtitleAppearance;
        this.compactSubtitleAppearance = titledProgressBarAttributes.compactSubtitleAppearance;
        this.captionAppearance = titledProgressBarAttributes.captionAppearance;
        this.titleAppearance = titledProgressBarAttributes.titleAppearance;
        this.icon = titledProgressBarAttributes.icon;
        Float f = titledProgressBarAttributes.iconSize;
        // iconSize is null when there is no AttributeSet, which gives a size of 0.
        this.iconSize = f != null ? f.floatValue() : 0.0f;
        this.padding = titledProgressBarAttributes.padding;
        this.allCaps = titledProgressBarAttributes.allCaps;
        this.startColor = titledProgressBarAttributes.startColor;
        this.endColor = titledProgressBarAttributes.endColor;
        for (Paint paint : new Paint[]{this.progressPaint, this.trackPaint}) {
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(this.strokeWidth);
        }
        int i4 = this.startColor;
        int i5 = this.endColor;
        int i3 = titledProgressBarAttributes.trackColor;
        this.startColor = i4;
        this.endColor = i5;
        // At construction the view has no size, so this sets a flat start colour. onSizeChanged
        // builds the gradient later.
        applyGradient(i4, i5);
        this.trackPaint.setColor(i3);
    }
    /**
     * Does nothing while detached. onAttachedToWindow calls it again with the stored progress and
     * mode.
     */
    public final void animateToProgress(float f, int i) {
        long j;
        if (!isAttachedToWindow()) {
            return;
        }
        this.targetAngle = f * 360.0f;
        // Durations are in nanoseconds; mode 3 jumps to the target almost at once.
        if (this.targetAngle - this.currentAngle >= 0.0f && i == 1) {
            j = this.fullCircleAnimationDuration;
        } else if (i == 3) {
            j = 1;
        } else {
            // Mode 1 moving forward uses fullCircleAnimationDuration. Other cases use 2 s unless
            // the arc shrinks by 180° or more. Going from 300° to 36° is a change of -264°, so it
            // takes 1 s. Going from 90° to 180° in mode 2 takes 2 s.
            j = this.targetAngle - this.currentAngle > -180.0f ? LONG_DURATION_NANOS : MEDIUM_DURATION_NANOS;
        }
        this.animationDuration = j;
        // Only one frame callback is posted at a time. A new target while one is pending only
        // changes targetAngle and animationDuration.
        if (!this.frameCallbackScheduled) {
            this.frameCallbackScheduled = true;
            this.choreographer.postFrameCallback(this.frameCallback);
        }
    }
    public final void updateLayout() {
        // The text width is the view width minus padding on both sides. If that is negative, the
        // method returns and keeps the previous layout and icon bounds.
        int width = (int) ((((float) getWidth()) - this.padding) - this.padding);
        if (width < 0) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String str = this.title;
        if (str != null) {
            spannableStringBuilder.append(buildStyledText(str, this.titleAppearance));
            spannableStringBuilder.append("\n");
        }
        String str2 = this.subtitle;
        if (str2 != null) {
            // Compact mode switches to the compact subtitle appearance.
            spannableStringBuilder.append(buildStyledText(str2, this.isCompact ? this.compactSubtitleAppearance : this.subtitleAppearance));
        }
        // With allCaps, the caption is upper-cased in Locale.ROOT so the result does not depend on
        // the device locale. allCaps comes from the caption appearance style.
        String toUpperCase = this.allCaps ? this.caption : null;
        if (this.allCaps && toUpperCase != null) {
            toUpperCase = toUpperCase.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(toUpperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        } else if (!this.allCaps) {
            toUpperCase = this.caption;
        }
        // The caption is left out in compact mode.
        if (!this.isCompact && toUpperCase != null) {
            spannableStringBuilder.append("\n");
            spannableStringBuilder.append(buildStyledText(toUpperCase, this.captionAppearance));
        }
        boolean z3 = true;
        if (!(spannableStringBuilder.length() > 0)) {
            z3 = false;
        }
        if (z3) {
            // A single centre-aligned StaticLayout holds the title, subtitle and caption, each
            // with its own span.
            StaticLayout build = StaticLayout.Builder.obtain(spannableStringBuilder, 0, spannableStringBuilder.length(), this.textPaint, width).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            Intrinsics.checkNotNullExpressionValue(build, "obtain(spanned, 0, spann\u2026TER)\n            .build()");
            LineHeightTextAppearanceSpan titleSpan;
            Integer num = this.titleAppearance;
            if (num == null) {
                titleSpan = null;
            } else {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                titleSpan = new LineHeightTextAppearanceSpan(context, num.intValue());
            }
            Drawable drawable = this.icon;
            if (drawable != null) {
                // The icon is centred horizontally, and its bottom sits at mid-height minus one
                // title line (text size plus extra line spacing). For a 200×200 view, a 40 + 8
                // title line and a 40 px icon, the bounds are (80, 12, 120, 52), which places the
                // icon just above the text's top.
                drawable.setBounds((int) (((float) (getWidth() / 2)) - (this.iconSize / ((float) 2))), (int) (((((float) getHeight()) / ((float) 2)) - (((float) (titleSpan != null ? titleSpan.getTextSize() + titleSpan.readLineSpacingExtra() : 0)) / ((float) 1))) - this.iconSize), (int) ((this.iconSize / 2.0f) + ((float) (getWidth() / 2))), (int) ((((float) (getHeight() / 2)) - (((float) (titleSpan != null ? titleSpan.getTextSize() + titleSpan.readLineSpacingExtra() : 0)) / ((float) 1))) - ((float) 0)));
            }
            if (this.title == null) {
                // Without a title, the whole text block is centred vertically. A 60 px layout in a
                // 200 px view starts at 70.
                this.textY = (((float) getHeight()) - ((float) build.getHeight())) / ((float) 2);
            } else {
                // With a title, the text starts one title line above the centre, so the title's
                // first line ends at mid-height and the rest falls below it.
                this.textY = (((float) getHeight()) / ((float) 2)) - ((float) (titleSpan != null ? titleSpan.getTextSize() + titleSpan.readLineSpacingExtra() : 0));
            }
            this.textLayout = build;
            return;
        }
        // With no text at all, the icon is centred on both axes.
        this.textLayout = null;
        Drawable drawable2 = this.icon;
        if (drawable2 != null) {
            drawable2.setBounds((int) (((float) (getWidth() / 2)) - (this.iconSize / ((float) 2))), (int) (((float) (getHeight() / 2)) - (this.iconSize / ((float) 2))), (int) ((this.iconSize / ((float) 2)) + ((float) (getWidth() / 2))), (int) ((this.iconSize / ((float) 2)) + ((float) (getHeight() / 2))));
        }
    }
    public final SpannableStringBuilder buildStyledText(String str, Integer num) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(str);
        if (num != null) {
            int intValue = num.intValue();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The span covers the whole string, so each part keeps its own appearance once
            // appended to the combined builder.
            spannableStringBuilder.setSpan(new LineHeightTextAppearanceSpan(context, intValue), 0, str.length(), 33);
        }
        return spannableStringBuilder;
    }
    /**
     * The parameters are subtitle, caption, title, icon and compact flag. The view re-lays out and
     * redraws only when at least one of them differs from the stored value.
     */
    public final void setContent(String str, String str2, String str3, Drawable drawable, boolean z3) {
        if (((Intrinsics.areEqual(this.icon, drawable) && Intrinsics.areEqual(this.title, str3) && Intrinsics.areEqual(this.subtitle, str) && Intrinsics.areEqual(this.caption, str2) && this.isCompact == z3) ? false : true)) {
            this.subtitle = str;
            this.caption = str2;
            this.title = str3;
            this.icon = drawable;
            this.isCompact = z3;
            updateLayout();
            invalidate();
        }
    }
    public final void setProgress(float f, int i) {
        boolean z3;
        // Mode 0 is rejected with a NullPointerException naming "mode".
        if (i == 0) throw new NullPointerException("mode");
        // Progress is clamped to the range 0 to 1, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
        if (f < 0.0f) {
            f = 0.0f;
        } else if (f > 1.0f) {
            f = 1.0f;
        }
        if (this.progress != f) {
            z3 = true;
        } else {
            z3 = false;
        }
        this.progress = f;
        // The mode is stored even when progress is unchanged, but the animation only starts when
        // progress changes.
        this.mode = i;
        if (z3) {
            animateToProgress(f, i);
            invalidate();
        }
    }
    public final void applyGradient(int i, int i3) {
        if (i == i3 || getWidth() == 0 || getHeight() == 0) {
            this.progressPaint.setColor(i);
            this.progressPaint.setShader(null);
            return;
        }
        float width = ((float) getWidth()) / 2.0f;
        float height = ((float) getHeight()) / 2.0f;
        Paint paint = this.progressPaint;
        SweepGradient sweepGradient = new SweepGradient(width, height, new int[]{i, i3, i}, new float[]{0.0f, 0.5f, 1.0f});
        Matrix matrix = new Matrix();
        matrix.preRotate(-90.0f, width, height);
        sweepGradient.setLocalMatrix(matrix);
        paint.setShader(sweepGradient);
    }
    public final void onAttachedToWindow() {
        int i;
        super.onAttachedToWindow();
        // If progress was set while the view was detached, the angles differ and the animation now
        // starts with the last mode.
        if (this.currentAngle == this.progress * 360.0f) {
            i = 1;
        } else {
            i = 0;
        }
        if (i == 0) {
            animateToProgress(this.progress, this.mode);
        }
    }
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching jumps straight to the target and cancels the pending callback, so no frames
        // are handled while the view is off screen.
        this.currentAngle = this.targetAngle;
        this.lastFrameTime = Long.MIN_VALUE;
        this.frameCallbackScheduled = false;
        this.choreographer.removeFrameCallback(this.frameCallback);
    }
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // -90° is 12 o'clock. The full-circle track is drawn first, then the progress arc over it.
        canvas.drawArc(this.bounds, -90.0f, 360.0f, false, this.trackPaint);
        canvas.drawArc(this.bounds, -90.0f, this.currentAngle, false, this.progressPaint);
        Drawable drawable = this.icon;
        if (drawable != null) {
            drawable.draw(canvas);
        }
        StaticLayout staticLayout = this.textLayout;
        if (staticLayout != null) {
            // The canvas is saved and translated so the layout draws at (padding, textY), then
            // restored so later drawing is unaffected.
            canvas.save();
            canvas.translate(this.padding, this.textY);
            staticLayout.draw(canvas);
            canvas.restore();
        }
    }
    public final void onMeasure(int i, int i3) {
        // Same square fitting as CircularIndeterminateProgressBar.onMeasure: the circle's diameter
        // is the smaller inner side minus the stroke width, centred in the padded area.
        int defaultSize = View.getDefaultSize(getSuggestedMinimumWidth(), i);
        int defaultSize2 = View.getDefaultSize(getSuggestedMinimumHeight(), i3);
        int min = Math.min(defaultSize, defaultSize2);
        boolean z3 = View.MeasureSpec.getMode(i) == 0;
        boolean z4 = View.MeasureSpec.getMode(i3) == 0;
        int measuredWidth = z3 ? min : defaultSize;
        int measuredHeight = z4 ? min : defaultSize2;
        int paddingRight = defaultSize - (getPaddingRight() + getPaddingLeft());
        int paddingBottom = defaultSize2 - (getPaddingBottom() + getPaddingTop());
        int min2 = Math.min(paddingRight, paddingBottom);
        float f = min2 - this.strokeWidth;
        float f2 = 2;
        float f4 = getPaddingLeft() + (((float) (z3 ? min2 : paddingRight)) - f) / f2;
        float f5 = getPaddingTop() + (((float) (z4 ? min2 : paddingBottom)) - f) / f2;
        this.bounds.set(f4, f5, f4 + f, f5 + f);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
    public final void onSizeChanged(int i, int i3, int i4, int i5) {
        super.onSizeChanged(i, i3, i4, i5);
        // Both the gradient centre and the text width depend on the size, so both are rebuilt when
        // it changes.
        if (!(i == i4 && i3 == i5)) {
            applyGradient(this.startColor, this.endColor);
            updateLayout();
        }
    }
    /** The progress arc's start colour (the phase list's items set it before their gradient). */
    public final void setStartColor(int color) {
        // Only stores the value. The progress paint keeps its old colour or shader until
        // applyGradient runs, which in this class happens only on a size change.
        this.startColor = color;
    }

    /** The progress arc's end colour. */
    public final void setEndColor(int color) {
        this.endColor = color;
    }

    /** The colour of the track under the arc. */
    public final void setTrackColor(int color) {
        this.trackPaint.setColor(color);
        // The track paint changes immediately, so the view is invalidated to redraw.
        invalidate();
    }

    public final void setFullCircleAnimationDuration(long j) {
        // Milliseconds become nanoseconds, and negative values become 0. For example, 1500 becomes
        // 1,500,000,000.
        this.fullCircleAnimationDuration = j >= 0 ? 1000000 * j : 0;
    }
    /**
     * Parses the ring's XML attributes once and fills in defaults. The view's constructor copies
     * the values out.
     */
    public static final class TitledProgressBarAttributes {
        public boolean allCaps;
        public Drawable icon;
        public Float iconSize;
        public float padding;
        public float strokeWidth;
        public Integer subtitleAppearance;
        public Integer captionAppearance;
        public Integer titleAppearance;
        public Integer compactSubtitleAppearance;
        public int startColor;
        public int endColor;
        public int trackColor;
        public TitledProgressBarAttributes(Context context, AttributeSet attributeSet) {
            Intrinsics.checkNotNullParameter(context, "context");
            // -1 and Integer.MIN_VALUE mark a stroke width and end colour that were not given.
            // Other defaults are fixed constants.
            this.strokeWidth = -1.0f;
            this.startColor = -16711936;
            this.endColor = Integer.MIN_VALUE;
            this.trackColor = -7829368;
            // The density is only computed if the default stroke width is needed.
            Lazy density = LazyKt.lazy(new DensityProvider(context));
            if (attributeSet != null) {
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CircularTitledProgressBar);
                Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026ircularTitledProgressBar)");
                this.strokeWidth = obtainStyledAttributes.getDimension(10, this.strokeWidth);
                // Integer.MIN_VALUE marks a missing appearance resource. It is replaced with null
                // further down.
                this.titleAppearance = Integer.valueOf(obtainStyledAttributes.getResourceId(0, Integer.MIN_VALUE));
                this.subtitleAppearance = Integer.valueOf(obtainStyledAttributes.getResourceId(9, Integer.MIN_VALUE));
                this.compactSubtitleAppearance = Integer.valueOf(obtainStyledAttributes.getResourceId(8, Integer.MIN_VALUE));
                Integer valueOf = Integer.valueOf(obtainStyledAttributes.getResourceId(6, Integer.MIN_VALUE));
                this.captionAppearance = valueOf;
                if (valueOf != null) {
                    // Reads a single boolean attribute from the caption appearance style into
                    // allCaps.
                    TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(valueOf.intValue(), new int[]{16843660});
                    Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes2, "context.obtainStyledAttributes(it, subtitleAttr)");
                    this.allCaps = obtainStyledAttributes2.getBoolean(0, false);
                    obtainStyledAttributes2.recycle();
                }
                this.startColor = obtainStyledAttributes.getColor(4, this.startColor);
                this.endColor = obtainStyledAttributes.getColor(3, this.endColor);
                this.trackColor = obtainStyledAttributes.getColor(5, this.trackColor);
                this.padding = obtainStyledAttributes.getDimension(7, 0.0f);
                // Without the attribute, the icon size is 70 raw pixels. Without an AttributeSet
                // it stays null.
                this.iconSize = Float.valueOf(obtainStyledAttributes.getDimension(2, 70.0f));
                this.icon = obtainStyledAttributes.getDrawable(1);
                obtainStyledAttributes.recycle();
            }
            // A missing stroke width becomes 4 dp.
            boolean z3 = this.strokeWidth == -1.0f;
            if (z3) {
                this.strokeWidth = ((Number) density.getValue()).floatValue() * 4;
            }
            Integer num = this.subtitleAppearance;
            if (num != null && num.intValue() == Integer.MIN_VALUE) {
                this.subtitleAppearance = null;
            }
            Integer num2 = this.titleAppearance;
            if (num2 != null && num2.intValue() == Integer.MIN_VALUE) {
                this.titleAppearance = null;
            }
            Integer num3 = this.compactSubtitleAppearance;
            if (num3 != null && num3.intValue() == Integer.MIN_VALUE) {
                this.compactSubtitleAppearance = null;
            }
            Integer num4 = this.captionAppearance;
            if (num4 != null && num4.intValue() == Integer.MIN_VALUE) {
                this.captionAppearance = null;
            }
            // A missing end colour equals the start colour, which gives a flat progress colour.
            if (this.endColor == Integer.MIN_VALUE) {
                this.endColor = this.startColor;
            }
        }
    }
}
