/*
 * Shows an array of progress items as a horizontally paged row of circular titled progress bars,
 * with the neighbouring pages peeking in at the sides. The inner adapter creates a bar for each
 * page on demand, records it in bars by position and binds it through bindItem. setItems swaps the
 * item array and rebinds every bar that currently exists. Page width and margin are ratios of the
 * view width, applied in onSizeChanged. setItems calls made before the first size change are held
 * in pendingLayout and replayed afterwards.
 */
package verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import verv.health.fitness.workout.weight.loss.R;

import kotlin.Unit;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.LambdaRunnable;

import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;

public final class CircularProgressPager extends ViewPager {
    public static final int DEFAULT_INDEX;
    /**
     * Null until the first setItems takes effect; while it is null, the adapter reports zero
     * pages.
     */
    public ProgressItem[] items;
    /**
     * Becomes true on the first onSizeChanged and never resets; until then setItems only records a
     * replay.
     */
    public boolean laidOut;
    /**
     * Holds only the latest early setItems call, because a second early call replaces the first.
     */
    public Function0<Object> pendingLayout;
    public int currentIndex;
    /**
     * Fraction of the view width taken by one page; an attribute value outside 0 to 1 falls back
     * to 0.5.
     */
    public float pageWidthRatio = 0.5f;
    /**
     * Page gap as a fraction of the view width; an attribute value outside 0 to 1 falls back to
     * 0.1.
     */
    public float pageMarginRatio = 0.1f;
    /**
     * Bars currently attached, keyed by adapter position. instantiateItem adds them and
     * destroyItem removes them, so setItems can rebind pages without recreating them.
     */
    public final HashMap<Integer, CircularTitledProgressBar> bars = new HashMap<>();
    public CircularTitledProgressBar.TitledProgressBarAttributes barStyle;
    public ColorSet normalColors;
    public ColorSet dimmedColors;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * bindItem uses progressColor as the gradient start, backgroundColor as the gradient end and
     * accentColor as the track colour. This matches the start, end, track order in which the
     * constructor passes them.
     */
    public static final class ColorSet {
        public final int accentColor;
        public final int backgroundColor;
        public final int progressColor;

        public ColorSet(int progressColor, int backgroundColor, int accentColor) {
            this.progressColor = progressColor;
            this.backgroundColor = backgroundColor;
            this.accentColor = accentColor;
        }
    }

    public final class ProgressBarAdapter extends PagerAdapter {
        @Override
        public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            Intrinsics.checkNotNullParameter(obj, "obj");
            if (obj instanceof View) {
                viewGroup.removeView((View) obj);
                CircularProgressPager.this.bars.remove(Integer.valueOf(position));
            }
        }

        @Override
        public final int getCount() {
            ProgressItem[] currentItems = CircularProgressPager.this.items;
            if (currentItems != null) {
                return currentItems.length;
            }
            return 0;
        }

        @Override
        public final Object instantiateItem(ViewGroup viewGroup, int position) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "container.context");
            CircularTitledProgressBar.TitledProgressBarAttributes titledProgressBarAttributes = CircularProgressPager.this.barStyle;
            if (titledProgressBarAttributes == null) {
                Intrinsics.throwUninitializedPropertyAccessException("circularProgressStyledAttributes");
                throw null;
            }
            CircularTitledProgressBar circularTitledProgressBar = new CircularTitledProgressBar(context, titledProgressBarAttributes, null, 0);
            viewGroup.addView(circularTitledProgressBar);
            CircularProgressPager.this.bars.put(Integer.valueOf(position), circularTitledProgressBar);
            CircularProgressPager.this.bindItem(position, circularTitledProgressBar, 3);
            return circularTitledProgressBar;
        }

        @Override
        public final boolean isViewFromObject(View view, Object obj) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(obj, "obj");
            // instantiateItem returns the view itself as the page key, so a page matches only its
            // own view.
            return Intrinsics.areEqual(view, obj);
        }
    }

    public interface ProgressItem {
        boolean isEmphasized();

        long getFullCircleAnimationDuration();

        boolean isDimmed();

        String getSubtitle();

        float getProgress();

        String getDescription();

        Drawable getIcon();

        String getTitle();
    }

    public CircularProgressPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        new LinkedHashMap();
        this.barStyle = new CircularTitledProgressBar.TitledProgressBarAttributes(context, attributeSet);
        // Styleable indices 3 and 4 hold the width and margin ratios, 5 to 7 the normal colours
        // and 0 to 2 the dimmed ones. The colour defaults equal Color.GREEN and Color.GRAY for
        // normal, and Color.DKGRAY and Color.LTGRAY for dimmed.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CircularProgressPager);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr…le.CircularProgressPager)");
        float widthRatio = attributes.getFloat(3, this.pageWidthRatio);
        this.pageWidthRatio = widthRatio;
        this.pageWidthRatio = (widthRatio < 0.0f || widthRatio > 1.0f) ? 0.5f : widthRatio;
        float marginRatio = attributes.getFloat(4, this.pageMarginRatio);
        this.pageMarginRatio = marginRatio;
        this.pageMarginRatio = (marginRatio < 0.0f || marginRatio > 1.0f) ? 0.1f : marginRatio;
        int normalStartColor = attributes.getColor(6, -16711936);
        int normalEndColor = attributes.getColor(5, -16711936);
        int normalTrackColor = attributes.getColor(7, -7829368);
        int dimmedStartColor = attributes.getColor(1, -12303292);
        int dimmedEndColor = attributes.getColor(0, -12303292);
        int dimmedTrackColor = attributes.getColor(2, -3355444);
        // Recycled only after every value has been read; the TypedArray must not be used
        // afterwards.
        attributes.recycle();
        this.normalColors = new ColorSet(normalStartColor, normalEndColor, normalTrackColor);
        this.dimmedColors = new ColorSet(dimmedStartColor, dimmedEndColor, dimmedTrackColor);
        // With padding clipping off, the side pages show inside the padding that onSizeChanged
        // sets; overscroll mode 2 turns off the edge glow.
        setClipToPadding(false);
        setOverScrollMode(2);
        setAdapter(new ProgressBarAdapter());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // A disabled pager neither intercepts nor handles touches, so swiping is blocked.
        if (isEnabled()) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        float widthValue = width;
        // Example: at 1000 px wide with ratios 0.5 and 0.1, the margin is 100 px and each side
        // padding is 250 px, leaving a 500 px page in the middle.
        setPageMargin(kotlin.math.MathKt.roundToInt(this.pageMarginRatio * widthValue));
        int horizontalPadding = kotlin.math.MathKt.roundToInt((1 - this.pageWidthRatio) * widthValue / 2);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
        this.laidOut = true;
        final Function0<Object> pending = this.pendingLayout;
        if (pending != null) {
            // The field is cleared before posting so the replay runs only once. Posting defers it
            // past the current layout pass, and the replayed setItems then sees laidOut as true.
            this.pendingLayout = null;
            post(new LambdaRunnable(0, pending));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (isEnabled()) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    public final void setOnPageChangeListener(final Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each call adds another listener; earlier ones stay registered.
        ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
            public int dragStartIndex;

            @Override
            public final void onPageScrollStateChanged(int state) {
                // State 1 (dragging) records the page where the drag began. State 0 (idle) reports
                // the current page if it differs from the last recorded start, which begins at 0,
                // so programmatic scrolls that end idle can report too.
                if (state != 0) {
                    if (state == 1) {
                        this.dragStartIndex = CircularProgressPager.this.getCurrentItem();
                        return;
                    }
                    return;
                }
                if (this.dragStartIndex != CircularProgressPager.this.getCurrentItem()) {
                    listener.invoke(Integer.valueOf(CircularProgressPager.this.getCurrentItem()));
                }
            }
        };
        addOnPageChangeListener(pageListener);
    }

    public final void bindItem(int position, CircularTitledProgressBar circularTitledProgressBar, int animationMode) {
        ProgressItem progressItem;
        ProgressItem[] currentItems = this.items;
        // A null array or an out-of-range position leaves the bar unchanged.
        if (currentItems == null || (progressItem = (ProgressItem) kotlin.collections.ArraysKt.getOrNull(currentItems, position)) == null) {
            return;
        }
        ColorSet colorSet;
        if (progressItem.isDimmed()) {
            colorSet = this.dimmedColors;
            if (colorSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dimmedProgressColor");
                throw null;
            }
        } else {
            colorSet = this.normalColors;
            if (colorSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("normalProgressColor");
                throw null;
            }
        }
        int startColor = colorSet.progressColor;
        int endColor = colorSet.backgroundColor;
        int trackColor = colorSet.accentColor;
        circularTitledProgressBar.startColor = startColor;
        circularTitledProgressBar.endColor = endColor;
        circularTitledProgressBar.applyGradient(startColor, endColor);
        circularTitledProgressBar.trackPaint.setColor(trackColor);
        circularTitledProgressBar.setFullCircleAnimationDuration(progressItem.getFullCircleAnimationDuration());
        circularTitledProgressBar.setContent(progressItem.getTitle(), progressItem.getSubtitle(), progressItem.getDescription(), progressItem.getIcon(), progressItem.isEmphasized());
        // animationMode goes straight to the bar: 3 for newly created bars and the first item set,
        // 1 for later updates.
        circularTitledProgressBar.setProgress(progressItem.getProgress(), animationMode);
    }

    public final void setItems(int index, final ProgressItem[] newItems) {
        Intrinsics.checkNotNullParameter(newItems, "items");
        if (!this.laidOut) {
            // Replays this call once the pager has its size
            final int requestedIndex = index;
            final class PendingLayout extends Lambda<Object> implements Function0<Object> {
                public PendingLayout() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    CircularProgressPager.this.setItems(requestedIndex, newItems);
                    return Unit.INSTANCE;
                }
            }
            this.pendingLayout = new PendingLayout();
            return;
        }
        // Clamps the index: with three items, -2 becomes 0 and 5 becomes 2.
        if (index < 0) {
            index = 0;
        } else if (index >= newItems.length) {
            index = newItems.length - 1;
        }
        ProgressItem[] oldItems = this.items;
        // When firstItems is true, the page change below jumps without smooth scrolling; a null
        // old array also counts as a size change.
        boolean firstItems = oldItems == null;
        boolean sizeChanged = !(oldItems != null && oldItems.length == newItems.length);
        boolean indexChanged = this.currentIndex != index;
        this.items = newItems;
        this.currentIndex = index;
        // The adapter is told about the change only when the item count changes; for same-size
        // arrays the existing bars are rebound below.
        if (sizeChanged) {
            PagerAdapter adapter = getAdapter();
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
        }
        if (indexChanged) {
            setCurrentItem(this.currentIndex, !firstItems);
        }
        for (Map.Entry<Integer, CircularTitledProgressBar> entry : this.bars.entrySet()) {
            // Every existing bar is rebound; the first set animates with mode 3, later ones with
            // mode 1.
            bindItem(entry.getKey().intValue(), entry.getValue(), firstItems ? 3 : 1);
        }
    }
}
