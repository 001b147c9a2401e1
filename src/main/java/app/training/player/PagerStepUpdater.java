/*
 * Updates the training screen's progress widgets for a single step. It reads that step from the
 * captured progress and pushes the step durations and the step's volume into the
 * SegmentedProgressBar. It then rebuilds the circle items and retitles the circle at the index,
 * either with the override number or with the formatted start time plus the step's volume as
 * progress. Finally it rebinds that one bar, passing 1. Each widget is skipped when it is missing
 * from the binding.
 */
package app.training.player;

import android.content.Context;

import app.session.PlaybackPresenter;

import databinding.TrainingBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.CircularProgressPager;
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.SegmentedProgressBar;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;

public final class PagerStepUpdater extends Lambda implements Function1 {
    public final int $index;
    public final Integer $overrideValue;
    public final TrainingPlayerPresenter.TrainingProgress $progressState;
    public final long $startTime;
    public final TrainingPlayerPresenter this$0;

    public PagerStepUpdater(PlaybackPresenter.PlaybackProgress playbackProgress, int i, TrainingPlayerPresenter trainingPlayerPresenter, long j, Integer num) {
        super(1);
        this.$progressState = playbackProgress;
        this.$index = i;
        this.this$0 = trainingPlayerPresenter;
        this.$startTime = j;
        this.$overrideValue = num;
    }

    @Override
    public final Object invoke(Object o) {
        TrainingBinding viewBinding = (TrainingBinding) o;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        PlaybackPresenter.PlaybackProgress.Segment stepAt = this.$progressState.getStepAt(this.$index);
        // If getStepAt returns null, every update is skipped, including the pager.
        if (stepAt != null) {
            int i = stepAt.getIndex();
            int totalSteps = this.$progressState.getTotalSteps();
            SegmentedProgressBar segmentedProgressBar = viewBinding.segmentedProgressBar;
            if (segmentedProgressBar != null) {
                segmentedProgressBar.setAnimationDurations(this.$progressState.getStepTimes());
            }
            SegmentedProgressBar segmentedProgressBar2 = viewBinding.segmentedProgressBar;
            if (segmentedProgressBar2 != null) {
                // setProgress receives the segment's own index, not the captured $index, together
                // with the total step count.
                segmentedProgressBar2.setProgress(stepAt.getVolume(), i, totalSteps);
            }
            CircularProgressPager circularProgressPager = viewBinding.progressPager;
            if (circularProgressPager != null) {
                TrainingPlayerPresenter trainingPlayerPresenter = this.this$0;
                int i2 = this.$index;
                TrainingPlayerPresenter.TrainingProgress trainingProgress = this.$progressState;
                long j = this.$startTime;
                Integer num = this.$overrideValue;
                TrainingCircleItemMapper trainingCircleItemMapper = trainingPlayerPresenter.pagerChangeBridge;
                Context context = circularProgressPager.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "pager.context");
                // getOrNull returns null for an index outside the built array. In that case the
                // item is left alone, but the bar below is still rebound.
                TrainingCircleItemMapper.CircleItem stepCircleItem3 = (TrainingCircleItemMapper.CircleItem) kotlin.collections.ArraysKt.getOrNull(trainingCircleItemMapper.buildItems(trainingProgress, context), i2);
                if (stepCircleItem3 != null) {
                    // With an override, the circle shows only that number: 3 becomes the title "3"
                    // with titleOnly true. Without one, the title is the formatted start time,
                    // progress is the step's volume and titleOnly is false.
                    if (num != null) {
                        stepCircleItem3.title = num.toString();
                        stepCircleItem3.titleOnly = true;
                    } else {
                        stepCircleItem3.title = trainingCircleItemMapper.textFormatter.formatDuration(j);
                        PlaybackPresenter.PlaybackProgress.Segment stepAt2 = trainingProgress.getStepAt(i2);
                        if (stepAt2 != null) {
                            stepCircleItem3.progress = stepAt2.getVolume();
                        }
                        stepCircleItem3.titleOnly = false;
                    }
                }
                // The loop starts and ends at the same index, so it runs exactly once and rebinds
                // only the bar at $index.
                int i3 = i2;
                while (true) {
                    CircularTitledProgressBar circularTitledProgressBar = circularProgressPager.bars.get(i3);
                    if (circularTitledProgressBar != null) {
                        circularProgressPager.bindItem(i3, circularTitledProgressBar, 1);
                    }
                    if (i3 != i2) {
                        i3++;
                    } else {
                        break;
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
