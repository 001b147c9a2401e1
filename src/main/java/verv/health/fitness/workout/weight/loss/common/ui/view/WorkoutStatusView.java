/*
 * Draws a status marker: a filled circle inside a ring, optional small dots above and below, and
 * an icon over the circle in the completed states. The constructor reads sizes, colours, flags and
 * the icon from styled attributes, derives outerRadius and configures the paints. setStatus
 * chooses the fill colour and the ring colour or gradient, then invalidates. onSizeChanged stores
 * the centre that onDraw draws around. The ring gradients are built lazily by
 * StatusGradientFactory the first time a state needs them.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.ui.animation.StatusGradientFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;

/**
 * Workout completed/current/future status indicator.
 */
public final class WorkoutStatusView extends View {

    /**
     * Pixel value; stays 10 only when the view is created without attributes.
     */
    public float radius = 10.0f;

    /**
     * Always recomputed in the constructor as radius + borderWidth / 2, so the initial 11 is never
     * drawn.
     */
    public float outerRadius = 11.0f;

    public float borderWidth = 1.0f;

    public int defaultColor;

    public int alternateColor;

    public int gradientStartColor;

    public int gradientEndColor;

    public int extensionColor;

    public int completedColor;

    public int currentColor;

    public int futureColor;

    public boolean drawTopExtensionLine;

    public boolean drawBottomExtensionLine;

    public Drawable icon;

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so all three paints draw smooth edges.
     */
    public final Paint fillPaint = new Paint(1);

    public final Paint borderPaint = new Paint(1);

    public final Paint extensionPaint = new Paint(1);

    /**
     * Zero until the first onSizeChanged; a draw before layout would centre the marker at the
     * origin.
     */
    public float centerX;

    public float centerY;

    /**
     * Both flag setters invalidate, so the dots appear or disappear on the next frame.
     */
    public final void setDrawBottomExtensionLine(boolean drawBottomExtensionLine) {
        this.drawBottomExtensionLine = drawBottomExtensionLine;
        invalidate();
    }

    public final void setDrawTopExtensionLine(boolean drawTopExtensionLine) {
        this.drawTopExtensionLine = drawTopExtensionLine;
        invalidate();
    }

    public WorkoutState status;

    public final void setStatus(WorkoutState status) {

        this.status = status;
        // A null status makes the fill transparent and removes any gradient, so the ring keeps
        // whatever plain colour the border paint last had.
        if (status == null) {
            this.fillPaint.setColor(0);
            this.borderPaint.setShader(null);
        } else {
            switch (status) {
                case COMPLETED:
                    this.fillPaint.setColor(this.completedColor);
                    // The shader must be cleared because a shader set by an earlier CURRENT or
                    // FUTURE state overrides the paint's colour.
                    borderPaint.setShader(null);
                    borderPaint.setColor(completedColor);
                    break;
                case CURRENT:
                    this.fillPaint.setColor(this.currentColor);
                    this.borderPaint.setShader(getCurrentBorderShader());
                    break;
                case FUTURE:
                    this.fillPaint.setColor(this.futureColor);
                    this.borderPaint.setShader(getFutureBorderShader());
                    break;
                // Filled like COMPLETED but ringed with the current gradient; onDraw also draws
                // the icon for this state.
                case CURRENT_COMPLETED:
                    this.fillPaint.setColor(this.completedColor);
                    this.borderPaint.setShader(getCurrentBorderShader());
                    break;
            }
        }
        invalidate();
    }

    private final LinearGradient getCurrentBorderShader() {
        return (LinearGradient) currentBorderShaderLazy.getValue();
    }

    private final LinearGradient getFutureBorderShader() {
        return (LinearGradient) futureBorderShaderLazy.getValue();
    }

    /**
     * Built on first access and then reused, so every status change after the first shares the
     * same gradient object.
     */
    public final Lazy currentBorderShaderLazy = LazyKt.lazy(new StatusGradientFactory(this, 0));

    public final Lazy futureBorderShaderLazy = LazyKt.lazy(new StatusGradientFactory(this, 1));


    public WorkoutStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without attributes every colour stays 0 (transparent), both dot flags stay false, the
        // icon stays null, and the radius and border keep 10 and 1.
        if (attrs != null) {
            TypedArray theme = context.getTheme().obtainStyledAttributes(attrs, R.styleable.WorkoutStatusView, 0, 0);

            try {
                this.radius = theme.getDimension(1, 10.0f);
                borderWidth = theme.getDimension(0, 1.0f);


                defaultColor = theme.getColor(5, 0);


                alternateColor = theme.getColor(4, 0);


                gradientStartColor = theme.getColor(11, 0);


                gradientEndColor = theme.getColor(10, 0);


                extensionColor = theme.getColor(9, 0);


                completedColor = theme.getColor(2, 0);


                currentColor = theme.getColor(15, 0);


                futureColor = theme.getColor(12, 0);


                drawBottomExtensionLine = theme.getBoolean(7, false);


                drawTopExtensionLine = theme.getBoolean(8, false);


                icon = theme.getDrawable(3);
            } finally {
                // The finally block recycles the TypedArray even if one of the reads throws.
                theme.recycle();
            }
        }
        // The ring stroke is centred on this radius, so its inner edge meets the fill's edge; for
        // example, radius 10 with border 1 gives an outerRadius of 10.5.
        this.outerRadius = this.radius + (this.borderWidth / ((float) 2));
        // Until setStatus is called the circle is filled with futureColor, even though status is
        // still null.
        this.fillPaint.setColor(this.futureColor);

        // STROKE draws only the ring outline, with width borderWidth.
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.borderWidth);

        this.extensionPaint.setColor(this.extensionColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.fillPaint);
        canvas.drawCircle(this.centerX, this.centerY, this.outerRadius, this.borderPaint);
        if (this.drawBottomExtensionLine) {
            float bottomY = (float) (getHeight() / 2);
            // The bottom dot, radius 3, sits two thirds of the way from the ring's edge towards
            // the bottom of the view. For example, height 100 gives bottomY 50 (integer division),
            // and with outerRadius 10.5 the dot is at centerY + 10.5 + 26.33.
            canvas.drawCircle(this.centerX, this.centerY + this.outerRadius + (((bottomY - this.outerRadius) * ((float) 2)) / ((float) 3)), 3.0f, this.extensionPaint);
        }
        if (this.drawTopExtensionLine) {
            float bottomY2 = (float) (getHeight() / 2);
            // Mirrors the bottom dot above the ring, using the same two-thirds offset.
            canvas.drawCircle(this.centerX, this.centerY - this.outerRadius - (((bottomY2 - this.outerRadius) * ((float) 2)) / ((float) 3)), 3.0f, this.extensionPaint);
        }
        Drawable iconDrawable = this.icon;
        if (iconDrawable != null) {

            WorkoutState workoutState = this.status;
            if (workoutState == WorkoutState.COMPLETED || workoutState == WorkoutState.CURRENT_COMPLETED) {
                // The icon fills the square around the outer ring, with its bounds truncated to
                // int, and is drawn only for COMPLETED or CURRENT_COMPLETED.
                iconDrawable.setBounds((int) (this.centerX - this.outerRadius), (int) (this.centerY - this.outerRadius), (int) (this.centerX + this.outerRadius), (int) (this.centerY + this.outerRadius));
                iconDrawable.draw(canvas);
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Recomputed on every size change, so the marker stays centred after a relayout.
        this.centerX = ((float) width) / ((float) 2);
        this.centerY = ((float) getHeight()) / ((float) 2);
    }

    public enum WorkoutState {
        COMPLETED,
        CURRENT,
        FUTURE,
        CURRENT_COMPLETED,
    }
}
