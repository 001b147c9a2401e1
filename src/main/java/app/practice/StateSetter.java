/*
 * Callback that hands each navigation state it receives to the interactor's applyState and returns
 * Unit.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateSetter extends Lambda implements Function1 {

    public final PracticeNavigationInteractor<ActionCheck> this$0;

    public StateSetter(PracticeNavigationInteractor<ActionCheck> practiceNavigationInteractor) {
        super(1);
        this.this$0 = practiceNavigationInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        PracticeNavigationState practiceNavigationState = (PracticeNavigationState) obj;
        // A null state throws here before applyState runs; an argument of another type already
        // fails the cast above.
        Intrinsics.checkNotNullParameter(practiceNavigationState, "it");
        this.this$0.applyState(practiceNavigationState);
        return Unit.INSTANCE;
    }
}
