/*
 * Wraps SupervisorInteractor's onGdprUpdated as a one-argument function. It always tracks
 * "gdpr_updated", then chooses a follow-up from the consent state.
 */
package app.root;

import app.gdpr.ConsentState;
import app.music.catalog.CatalogTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.storage.JsonUtils;

public final /* synthetic */ class GdprUpdatedAdapter extends FunctionReference implements Function1 {
    public GdprUpdatedAdapter(Object obj) {
        super(1, obj, SupervisorInteractor.class, "onGdprUpdated", "onGdprUpdated(Lverv/health/fitness/workout/weight/loss/gdpr/GdprInfo;)V", 0);
    }

    public final Object invoke(Object p0) { return invoke((ConsentState) p0); }
    public final Unit invoke(ConsentState consentState) {
        ConsentState consentState2 = consentState;
        Intrinsics.checkNotNullParameter(consentState2, "p0");
        SupervisorInteractor supervisorInteractor = (SupervisorInteractor) this.receiver;
        if (supervisorInteractor != null) {
            CatalogTracker.track("gdpr_updated");
            // Not consented with an accepted flag of TRUE starts a status update. A flag of FALSE
            // always starts user-data removal. A null flag, or consent with TRUE, does nothing
            // more.
            if (!consentState2.isConsented() && Intrinsics.areEqual(consentState2.getAcceptedFlag(), Boolean.TRUE)) {
                supervisorInteractor.launch(new GdprStatusUpdate(supervisorInteractor, null));
            } else if (Intrinsics.areEqual(consentState2.getAcceptedFlag(), Boolean.FALSE)) {
                Intrinsics.checkNotNullParameter(JsonUtils.identityString(supervisorInteractor), "tag");
                supervisorInteractor.launchAsync(new RemoveUserDataCoroutine(supervisorInteractor, null));
            }
            return Unit.INSTANCE;
        }
        // Reached only with a null receiver; throwing null raises a NullPointerException.
        throw null;
    }
}
