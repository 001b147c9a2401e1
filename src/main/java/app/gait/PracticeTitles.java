/*
 * Supplies the names of the four practice screens by putting a fixed label for each screen in
 * front of the shared practice type. Each method reads practiceType afresh from the view model,
 * which PracticeViewModel sets to "Running" or "Walking" in its constructor.
 */
package app.gait;

import app.practice.BasePracticeNavigationPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeTitles implements BasePracticeNavigationPresenter.ScreenNames {
    public final PracticeViewModel practice;

    public PracticeTitles(PracticeViewModel practice) {
        this.practice = practice;
    }

    @Override
    public final String primaryScreen() {
        String str = this.practice.practiceType;
        // Throws if practiceType is null. Otherwise, "Running" yields "Program Details: Running"
        // for the details screen.
        Intrinsics.checkNotNullParameter(str, "practiceType");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Program Details: ");
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    @Override
    public final String tertiaryScreen() {
        String practiceType = this.practice.practiceType;
        Intrinsics.checkNotNullParameter(practiceType, "practiceType");
        StringBuilder stringBuilder = new StringBuilder();
        // Names the live training screen that createTertiary builds, for example "Training:
        // Walking".
        stringBuilder.append("Training: ");
        stringBuilder.append(practiceType);
        return stringBuilder.toString();
    }

    @Override
    public final String secondaryScreen() {
        String practiceType = this.practice.practiceType;
        Intrinsics.checkNotNullParameter(practiceType, "practiceType");
        StringBuilder stringBuilder = new StringBuilder();
        // Names the pre-training screen built by createSecondary, for example "Pre Train:
        // Running".
        stringBuilder.append("Pre Train: ");
        stringBuilder.append(practiceType);
        return stringBuilder.toString();
    }

    @Override
    public final String helperScreen() {
        String practiceType = this.practice.practiceType;
        Intrinsics.checkNotNullParameter(practiceType, "practiceType");
        StringBuilder stringBuilder = new StringBuilder();
        // Names the post-training screen built by createHelper, for example "Post Train: Walking".
        stringBuilder.append("Post Train: ");
        stringBuilder.append(practiceType);
        return stringBuilder.toString();
    }
}
