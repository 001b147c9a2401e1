/*
 * Turns each NavigationAction into a fresh DialogFinishEventInteractor, acting as a one-argument
 * Kotlin function. Every call builds the whole chain anew, so no interactor or repository is
 * shared between calls.
 */
package app.fitness.training;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import analytics2.EventModelRepository;

import app.analytics.dialogfinish.DialogFinishEventInteractor;
import app.analytics.dialogfinish.DialogFinishEventModelBuilder;
import app.content.free.CardKind;
import app.physical.PhysicalPracticeProgressRepository;
import app.physical.PhysicalPracticeStateRepository;
import app.practice.NavigationAction;

public final class FitnessTrainingFlowMapper extends Lambda implements Function1 {
    public final EventModelRepository source;
    public final CardKind dispatcher;
    public final PhysicalPracticeStateRepository options;

    public FitnessTrainingFlowMapper(EventModelRepository source,
                                     CardKind dispatcher, PhysicalPracticeStateRepository options) {
        super(1);
        this.source = source;
        this.dispatcher = dispatcher;
        this.options = options;
    }

    @Override
    public final Object invoke(Object it) {
        // An argument of any other type throws ClassCastException, while null still passes the
        // cast and reaches the builder.
        NavigationAction action = (NavigationAction) it;
        // The chain is built inside out: ModuleDialogFinishUseCase takes options and null,
        // PhysicalPracticeProgressRepository wraps it with dispatcher,
        // DialogFinishEventModelBuilder takes source, that repository and the action, and the
        // interactor wraps the builder.
        return new DialogFinishEventInteractor(
                new DialogFinishEventModelBuilder(this.source,
                        new PhysicalPracticeProgressRepository(
                                new ModuleDialogFinishUseCase(this.options, null),
                                this.dispatcher), action));
    }
}
