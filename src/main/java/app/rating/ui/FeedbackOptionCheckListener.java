/*
 * Keeps the holder's selectedOptions set in step with one feedback option's checkbox: checking the
 * box adds the option and unchecking it removes the option.
 */
package app.rating.ui;

import android.widget.CompoundButton;

import app.rating.FeedbackOption;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaFeedbackOptionsHolder;

public final class FeedbackOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RtaFeedbackOptionsHolder holder;
    public final FeedbackOption option;

    public FeedbackOptionCheckListener(RtaFeedbackOptionsHolder rtaFeedbackOptionsHolder, FeedbackOption option) {
        this.holder = rtaFeedbackOptionsHolder;
        this.option = option;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RtaFeedbackOptionsHolder rtaFeedbackOptionsHolder = this.holder;
        FeedbackOption option = this.option;
        int i = RtaFeedbackOptionsHolder.defaultFlags;
        Intrinsics.checkNotNullParameter(rtaFeedbackOptionsHolder, "this$0");
        Intrinsics.checkNotNullParameter(option, "$opt");
        // The holder's set is changed in place, so anything reading selectedOptions sees the
        // change at once.
        Set set = rtaFeedbackOptionsHolder.selectedOptions;
        // Set semantics make repeats harmless: adding an option already present, or removing one
        // that is absent, leaves the set unchanged.
        if (z) {
            set.add(option);
        } else {
            set.remove(option);
        }
    }
}
