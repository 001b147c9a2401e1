/*
 * Builds a DialogFinishEventInteractor for each NavigationAction it receives. The three
 * constructor arguments are captured once. Each invocation creates a fresh builder chain: a
 * PhysicalPracticeProgressRepository over a new YogaTrainingRouterCoroutine and the card kind,
 * which DialogFinishEventModelBuilder combines with the event repository and the action.
 */
package app.yoga;

import analytics2.EventModelRepository;
import app.analytics.dialogfinish.DialogFinishEventInteractor;
import app.analytics.dialogfinish.DialogFinishEventModelBuilder;
import app.content.free.CardKind;
import app.physical.PhysicalPracticeProgressRepository;
import app.physical.PhysicalPracticeStateRepository;
import app.practice.NavigationAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrainingFlowMapper extends Lambda implements Function1 {
    public final EventModelRepository api;
    public final CardKind mapper;
    public final PhysicalPracticeStateRepository repository;

    @Override
    public final Object invoke(Object obj) {
        NavigationAction navigationAction = (NavigationAction) obj;
        Intrinsics.checkNotNullParameter(navigationAction, "it");
        // Nothing is cached, so two calls with the same action return separate interactors backed
        // by separate progress repositories.
        return new DialogFinishEventInteractor(new DialogFinishEventModelBuilder(this.api, new PhysicalPracticeProgressRepository(new YogaTrainingRouterCoroutine(this.repository, null), this.mapper), navigationAction));
    }

    /**
     * super(1) declares the function's arity as one argument.
     */
    public TrainingFlowMapper(EventModelRepository eventModelRepository, CardKind cardKind, PhysicalPracticeStateRepository physicalPracticeStateRepository) {
        super(1);
        this.api = eventModelRepository;
        this.mapper = cardKind;
        this.repository = physicalPracticeStateRepository;
    }
}
