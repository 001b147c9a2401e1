/*
 * Maps each NavigationAction to a new DialogFinishEventInteractor. Every call builds a fresh
 * chain: a RouterSuspendFunction over the practice-state repository, a GaitPracticeRepository over
 * that and the card kind, then a DialogFinishEventModelBuilder with the event repository and the
 * action. Only the three captured dependencies are shared between calls.
 */
package app.training;

import analytics2.EventModelRepository;
import app.analytics.dialogfinish.DialogFinishEventInteractor;
import app.analytics.dialogfinish.DialogFinishEventModelBuilder;
import app.content.free.CardKind;
import app.physical.PhysicalPracticeStateRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.practice.NavigationAction;

public final class PaceStreamMapper extends Lambda<DialogFinishEventInteractor> implements Function1<NavigationAction, DialogFinishEventInteractor> {
    public final CardKind $pacePreferences;
    public final PhysicalPracticeStateRepository $recommendationsApi;
    public final EventModelRepository $stateMapper;

    public PaceStreamMapper(EventModelRepository eventModelRepository, CardKind CardKind, PhysicalPracticeStateRepository physicalPracticeStateRepository) {
        super(1);
        this.$stateMapper = eventModelRepository;
        this.$pacePreferences = CardKind;
        this.$recommendationsApi = physicalPracticeStateRepository;
    }

    @Override
    public final DialogFinishEventInteractor invoke(NavigationAction navigationAction) {
        // A null action fails here with the Kotlin null-check exception, before any object is
        // built.
        Intrinsics.checkNotNullParameter(navigationAction, "it");
        return new DialogFinishEventInteractor(new DialogFinishEventModelBuilder(this.$stateMapper, new GaitPracticeRepository(new RouterSuspendFunction(this.$recommendationsApi), this.$pacePreferences), navigationAction));
    }
}
