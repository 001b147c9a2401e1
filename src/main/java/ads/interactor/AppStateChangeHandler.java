/*
 * Binds AdsInteractor.onAppStateChanged as a one-argument function, so a lifecycle change can be
 * delivered to the interactor as a callback. Each call logs the new state and whether the webpage
 * is showing. It records an analytics event only when the app leaves for the background while a
 * working page is on screen.
 */
package ads.interactor;

import android.util.Log;

import analytics.AnalyticsEvents;
import analytics.AnalyticsEvents.EventModel;
import app.install.LifecycleState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AppStateChangeHandler extends FunctionReferenceImpl implements Function1 {
    public AppStateChangeHandler(Object obj) {
        super(1, obj, AdsInteractor.class, "onAppStateChanged", "onAppStateChanged(Lverv/health/fitness/workout/weight/loss/common/app/AppState;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleState p0 = (LifecycleState) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is the AdsInteractor given to the constructor; the cast fails if any other
        // object was bound.
        AdsInteractor adsInteractor = (AdsInteractor) this.receiver;
        String tag = (String) adsInteractor.logger.getValue();
        String msg = "onAppStateChanged: " + p0 + ", showingWebpage=" + adsInteractor.webpageShowing;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        SpotModel currentSpotModel = adsInteractor.getCurrentSpotModel();
        // All four conditions must hold: the state is BACKGROUND, the page is shown, HTML loading
        // has reached WORKING, and a current spot exists, because that spot's event model supplies
        // the event's parameters.
        if (p0 == LifecycleState.BACKGROUND && adsInteractor.webpageShowing && adsInteractor.htmlState == AdsInteractor.HtmlLoadingState.WORKING && currentSpotModel != null) {
            AnalyticsEvents analyticsEvents = adsInteractor.eventTracker;
            EventModel eventModel = currentSpotModel.eventModel;
            analyticsEvents.getClass();
            Intrinsics.checkNotNullParameter(eventModel, "eventModel");
            AnalyticsEvents.Companion.logEvent("premium_screen_action", AnalyticsEvents.Companion.getProviders(), eventModel, new Pair<>("action", "go_to_background"));
        }
        return Unit.INSTANCE;
    }
}
