/*
 * Refreshes the progress shown for a range of circles in the training screen's
 * CircularProgressPager. It is a one-argument function over the TrainingBinding that captures the
 * presenter, a progress snapshot and an inclusive index range. It rebuilds the circle items from
 * the progress and copies each step's volume into the items in range. It then rebinds the matching
 * bars, passing 2. Nothing happens if the binding has no progress pager.
 */
package app.training.player;

import android.content.Context;

import app.session.PlaybackPresenter;

import databinding.TrainingBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.CircularProgressPager;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;

public final class PagerProgressUpdater extends Lambda implements Function1 {
    public final int $endIndex;
    public final TrainingPlayerPresenter.TrainingProgress $progressState;
    public final int $startIndex;
    public final TrainingPlayerPresenter this$0;

    public PagerProgressUpdater(TrainingPlayerPresenter trainingPlayerPresenter, PlaybackPresenter.PlaybackProgress trainingProgress, int i, int i2) {
        super(1);
        this.this$0 = trainingPlayerPresenter;
        this.$progressState = trainingProgress;
        this.$startIndex = i;
        this.$endIndex = i2;
    }

    @Override
    public final Object invoke(Object o) {
        TrainingBinding viewBinding = (TrainingBinding) o;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        CircularProgressPager circularProgressPager = viewBinding.progressPager;
        if (circularProgressPager != null) {
            TrainingPlayerPresenter trainingPlayerPresenter = this.this$0;
            TrainingPlayerPresenter.TrainingProgress trainingProgress = this.$progressState;
            int i = this.$startIndex;
            int i2 = this.$endIndex;
            TrainingCircleItemMapper trainingCircleItemMapper = trainingPlayerPresenter.pagerChangeBridge;
            Context context = circularProgressPager.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "pager.context");
            // The items are rebuilt on every call from the captured progress, and the loop below
            // changes progress on the returned items in place.
            TrainingCircleItemMapper.CircleItem[] buildItems = trainingCircleItemMapper.buildItems(trainingProgress, context);
            int i3 = i;
            // The range is inclusive: start 2 and end 4 update indices 2, 3 and 4, and a start
            // greater than the end updates nothing. Indices outside the built array are skipped
            // through getOrNull. A step for which getStepAt returns null keeps its built progress.
            if (i <= i2) {
                while (true) {
                    TrainingCircleItemMapper.CircleItem stepCircleItem3 = (TrainingCircleItemMapper.CircleItem) kotlin.collections.ArraysKt.getOrNull(buildItems, i3);
                    if (stepCircleItem3 != null) {
                        PlaybackPresenter.PlaybackProgress.Segment stepAt = trainingProgress.getStepAt(i3);
                        if (stepAt != null) {
                            stepCircleItem3.progress = stepAt.getVolume();
                        }
                    }
                    // The loop stops after handling the end index instead of testing i3 <= i2.
                    // This stays correct even when the end is Integer.MAX_VALUE, where
                    // incrementing past it would wrap around.
                    if (i3 == i2) {
                        break;
                    } else {
                        i3++;
                    }
                }
            }
            int i4 = i;
            if (i4 <= i2) {
                while (true) {
                    // Uses the same inclusive range as the first loop. Indices with no entry in
                    // bars are skipped.
                    CircularTitledProgressBar circularTitledProgressBar = circularProgressPager.bars.get(i4);
                    if (circularTitledProgressBar != null) {
                        circularProgressPager.bindItem(i4, circularTitledProgressBar, 2);
                    }
                    if (i4 != i2) {
                        i4++;
                    } else {
                        break;
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
