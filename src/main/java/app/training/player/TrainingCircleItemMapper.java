/*
 * Turns a TrainingPlayerPresenter.ProgressState into the items a CircularProgressPager shows, one
 * per step. buildItems formats each step's start time as the title, adds an upper-cased numbered
 * subtitle from a string resource for enabled steps, and dims disabled ones. The last built array
 * and its source are kept together, so repeated calls with an equal source return the same array
 * without rebuilding.
 */
package app.training.player;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Locale;

import app.session.PlaybackPresenter;

import app.ui.DurationFormatter;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.CircularProgressPager;

public final class TrainingCircleItemMapper {
    /**
     * Formats a step's start time into the item title.
     */
    public final DurationFormatter textFormatter;
    /**
     * Last array returned by buildItems, paired with cachedSource; null until the first build.
     */
    public TrainingCircleItemMapper.CircleItem[] cachedItems;
    public TrainingPlayerPresenter.ProgressState cachedSource;

    public TrainingCircleItemMapper(DurationFormatter textFormatter) {
        this.textFormatter = textFormatter;
    }

    // Items are rebuilt only when the source differs from the cached one.
    public final CircleItem[] buildItems(TrainingPlayerPresenter.ProgressState source, Context context) {
        CircleItem[] arr = this.cachedItems;
        // Equality uses ProgressState.equals through a null-safe compare; a hit hands back the
        // same array object, so changes a caller makes to its mutable items show up in later
        // calls.
        if (arr != null && kotlin.jvm.internal.Intrinsics.areEqual(this.cachedSource, source)) {
            return arr;
        } else {
            // The array length comes from getStepCount, while the subtitle uses getTotalSteps, so
            // the two counts are read separately.
            CircleItem[] items = new CircleItem[source.getStepCount()];
            int i = 0;
            int count = items.length;

            while (i < count) {
                int index = i++;
                PlaybackPresenter.PlaybackProgress.Segment segment = source.getStepAt(index);
                // Each step below getStepCount must be non-null; a null segment throws
                // NullPointerException and leaves the cache unchanged.
                kotlin.jvm.internal.Intrinsics.checkNotNull(segment);
                String title = this.textFormatter.formatDuration(segment.getStartMillis());
                String subtitle;
                if (segment.getEnabled()) {
                    // The step number is the segment's zero-based index plus one; for example,
                    // index 2 with 5 total steps fills the resource with "3" and "5".
                    String str = context.getString(R.string.training_circle_step_number_from_total, String.valueOf(segment.getIndex() + 1), String.valueOf(source.getTotalSteps()));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "context.getString(\n     …                        )");
                    Locale locale = Locale.getDefault();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    // Upper-cases with the device's default locale, so casing follows the user's
                    // language rules.
                    subtitle = str.toUpperCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subtitle, "this as java.lang.String).toUpperCase(locale)");
                } else {
                    // Disabled steps get no subtitle and are marked dimmed below.
                    subtitle = null;
                }

                // Maps segment fields into the item: dimmed is the inverse of enabled, progress
                // takes the segment's volume, and the full-circle animation duration takes its
                // start millis.
                items[index] = new CircleItem(title, subtitle, !segment.getEnabled(), segment.getVolume(), segment.getStartMillis());
            }

            // The cache is written only after every item is built, so a failure mid-loop keeps the
            // previous array and source pair.
            this.cachedItems = items;
            this.cachedSource = source;
            return items;
        }
    }

    /**
     * One pager entry; description and icon are always null here, and titleOnly starts false and
     * is what isEmphasized reports. title, titleOnly and progress stay mutable.
     */
    public static final class CircleItem implements CircularProgressPager.ProgressItem {
        public String title;
        public final String subtitle;
        public final String description;
        public final Drawable icon;
        public final boolean dimmed;
        public boolean titleOnly;
        public float progress;
        public final long animationDuration;

        public CircleItem(String title, String subtitle, boolean dimmed, float progress, long animationDuration) {
            this.title = title;
            this.subtitle = subtitle;
            this.description = null;
            this.icon = null;
            this.dimmed = dimmed;
            this.titleOnly = false;
            this.progress = progress;
            this.animationDuration = animationDuration;
        }

        @Override
        public final String getTitle() {
            return this.title;
        }

        @Override
        public final String getSubtitle() {
            return this.subtitle;
        }

        @Override
        public final String getDescription() {
            return this.description;
        }

        @Override
        public final Drawable getIcon() {
            return this.icon;
        }

        @Override
        public final boolean isDimmed() {
            return this.dimmed;
        }

        @Override
        public final boolean isEmphasized() {
            return this.titleOnly;
        }

        @Override
        public final float getProgress() {
            return this.progress;
        }

        @Override
        public final long getFullCircleAnimationDuration() {
            return this.animationDuration;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Item(title=").append(title).append(", subtitle=").append(subtitle)
                    .append(", description=").append(description).append(", icon=").append(icon).append(", dimmed=").append(dimmed)
                    .append(", titleOnly=").append(titleOnly).append(", progress=").append(progress).append(", animationDuration=")
                    .append(animationDuration).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // Combines all eight fields in declaration order with the 31 multiplier, treating null
            // references as 0 and booleans as 1 or 0.
            int result = (title == null ? 0 : title.hashCode()) * 31;
            result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
            result = (result + (description == null ? 0 : description.hashCode())) * 31;
            result = (result + (icon != null ? icon.hashCode() : 0)) * 31;
            result = (result + (dimmed ? 1 : 0)) * 31;
            result = (result + (titleOnly ? 1 : 0)) * 31;
            result = (Float.hashCode(progress) + result) * 31;
            return Long.hashCode(animationDuration) + result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrainingCircleItemMapper.CircleItem)) {
                return false;
            }
            TrainingCircleItemMapper.CircleItem item = (TrainingCircleItemMapper.CircleItem) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, item.title)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, item.subtitle)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, item.description)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.icon, item.icon)) {
                return false;
            }
            if (this.dimmed != item.dimmed) {
                return false;
            }
            if (this.titleOnly != item.titleOnly) {
                return false;
            }
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
            // matching Float.hashCode so that equal items hash alike.
            if (Float.compare(this.progress, item.progress) != 0) {
                return false;
            }
            return this.animationDuration == item.animationDuration;
        }
    }
}
