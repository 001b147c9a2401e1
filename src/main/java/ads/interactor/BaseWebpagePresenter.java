/*
 * Shared base for routers that show an ads webpage through a WebViewPresenter. AdsInteractor
 * drives it through the HtmlAdsView methods, which queue keyed binding actions on that presenter.
 * The presenter's PresenterListener callbacks report load success, load failure and link clicks
 * back to the interactor. The presenter field must be set before any of these run, because every
 * path goes through requirePresenter, which throws while it is unset.
 */
package ads.interactor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.LinkedHashMap;

import analytics.AnalyticsEvents;
import app.context.AppContextProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import reporting.ErrorReporter;
import app.mvp.Attachable;
import app.mvp.PresenterHolder;
import app.mvp.RouterBase;
import analytics2.AnalyticsLogger;
import verv.health.fitness.workout.weight.loss.ads.data.DownloadState;
import verv.health.fitness.workout.weight.loss.ads.data.HtmlAdsApi;
import verv.health.fitness.workout.weight.loss.ads.data.PlanType;

public abstract class BaseWebpagePresenter extends RouterBase<AdsInteractor> implements WebViewPresenter.PresenterListener, AdsInteractor.HtmlAdsView {

    /**
     * Owner told about page release and paywall close; fixed at construction and checked non-null
     * there.
     */
    public final WebpageListener listener;

    /**
     * Assigned from outside after construction; requirePresenter throws if it is read while still
     * null.
     */
    public WebViewPresenter presenter;

    public BaseWebpagePresenter(WebpageListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void onViewDestroyed() {
        super.onViewDestroyed();
        requirePresenter().onViewDestroyed();
    }

    @Override
    public final void onViewAlive() {
        // Called only for its check, so a missing presenter fails before the base class marks the
        // view alive.
        requirePresenter();
        super.onViewAlive();
    }

    @Override
    public void detach() {
        super.detach();
        // detaches the web view presenter from every child that holds a presenter
        final class ChildDetachLambda extends Lambda implements Function1 {
            ChildDetachLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Attachable child = (Attachable) obj;
                Intrinsics.checkNotNullParameter(child, "child");
                BaseWebpagePresenter self = BaseWebpagePresenter.this;
                self.getClass();
                if (child instanceof PresenterHolder) {
                    self.requirePresenter().detachChild(((PresenterHolder) child).getPresenter());
                }
                return Unit.INSTANCE;
            }
        }
        final ChildDetachLambda childAttachFunction = new ChildDetachLambda();
        // Runs after super.detach(), so the base class detaches first and this sweep then removes
        // each holder child's presenter from the web view presenter.
        forEachChild(childAttachFunction);
    }

    public final void loadScripts() {
        AdsInteractor interactor = getInteractor();
        // Script loading is handed to the interactor's launchAsync as a continuation bound to this
        // interactor.
        interactor.launchAsync(new LoadScriptsContinuation(interactor, null));
    }

    @Override
    public final void hideLoading() {
        WebViewPresenter presenter = requirePresenter();
        String tag = (String) presenter.tagProvider3.getValue();
        String msg = "stopLoading";
        Intrinsics.checkNotNullParameter(tag, "tag");
        Log.d(tag, msg);
        // Queued under WEBPAGE_LOAD, the same key showTitle uses when it queues a URL load.
        presenter.addBindingAction("WEBPAGE_LOAD", new StopLoadingAction(presenter));
    }

    @Override
    public final void setLoading(boolean visible) {
        // Main-view visibility is queued under VIEW_UPDATE, a different key from the loading
        // indicator key that showTitle uses.
        requirePresenter().addBindingAction("VIEW_UPDATE", new SetViewsVisibleAction(visible));
    }

    @Override
    public final void clearWebpage() {
        // Nothing on the web view changes here; the owner is only told that the page was released.
        this.listener.onPresenterReleased();
    }

    @Override
    public final void showUrls(String[] urls) {
        WebViewPresenter presenter = requirePresenter();
        String tag = (String) presenter.tagProvider3.getValue();
        String msg = "runScripts: " + kotlin.collections.ArraysKt.toList(urls);
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        presenter.addBindingAction("WEBPAGE_SCRIPT", new RunScriptsAction(presenter, urls));
    }

    @Override
    public final void closeOnError() {
        // The error dialog has its own ERROR_DIALOG key, so it is queued apart from load and
        // script actions.
        requirePresenter().addBindingAction("ERROR_DIALOG", ShowErrorDialogAction.INSTANCE);
    }

    @Override
    public final void showTitle(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        WebViewPresenter presenter = requirePresenter();
        String tag = (String) presenter.tagProvider3.getValue();
        String msg = "loadUrl: " + url;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        // Records the start time in nanoseconds, keyed by URL, before the load is queued.
        presenter.loadStartTimes.put(url, System.nanoTime());
        // The loading indicator action is queued before the load action for the same URL.
        presenter.addBindingAction("LOADING_INDICATOR_VISIBILITY", new SetLoadingVisibleAction(true));
        presenter.addBindingAction("WEBPAGE_LOAD", new LoadUrlAction(presenter, url));
    }

    @Override
    public final void onViewStatePreserving() {
        super.onViewStatePreserving();
        requirePresenter();
    }

    @Override
    public final void onLoadSuccess(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        AdsInteractor interactor = getInteractor();
        String tag = (String) interactor.logger.getValue();
        String msg = "onWebpageLoaded: " + url + ", " + interactor.describeState();
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        // While the interactor is UNINITIALIZED the callback is only logged: no state change, data
        // push or tracking happens.
        if (interactor.htmlState == AdsInteractor.HtmlLoadingState.UNINITIALIZED) {
            return;
        }
        // Success sets WORKING, which AppStateChangeHandler requires before it logs a background
        // event. The code then pushes optimal-plan data and tracks that the page was shown.
        interactor.htmlState = AdsInteractor.HtmlLoadingState.WORKING;
        interactor.maybeSetWebpageData(PlanType.OPTIMAL);
        interactor.trackInterShown();
    }

    @Override
    public final void onLoadError(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        AdsInteractor interactor = getInteractor();
        String tag = (String) interactor.logger.getValue();
        String msg = "onWebpageLoadFailed: " + url + ", " + interactor.describeState();
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        if (interactor.htmlState == AdsInteractor.HtmlLoadingState.UNINITIALIZED) {
            return;
        }
        // Failure sets FAILED and reports an exception carrying the URL and the interactor state.
        interactor.htmlState = AdsInteractor.HtmlLoadingState.FAILED;
        ErrorReporter reporter = ErrorReporter.INSTANCE;
        Exception e = new Exception("Failed to load " + url + ", " + interactor.describeState());
        ErrorReporter.recordException(e);
        // The emergency show path runs only while the page is on screen; a failure while it is
        // hidden is only recorded.
        if (interactor.webpageShowing) {
            interactor.ensureAllAndShowEmergently();
        }
    }

    @Override
    public final void onExternalUrl(Uri uri) {
        AdsInteractor interactor = getInteractor();
        String tag = (String) interactor.logger.getValue();
        String msg = "onWebpageUriClicked: " + uri;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        try {
            interactor.htmlAdsApi.getClass();
            // parseAction turns the clicked URI into a DownloadState. Each known state maps to one
            // interactor action below, and any other result is only logged.
            DownloadState action = HtmlAdsApi.parseAction(uri);
            if (Intrinsics.areEqual(action, DownloadState.LoadingState.instance)) {
                interactor.closeWebpage();
            } else if (Intrinsics.areEqual(action, DownloadState.CompletedState.instance)) {
                interactor.eventTracker.getClass();
                LinkedHashMap linkedHashMap = AnalyticsLogger.loggers;
                AnalyticsLogger.logEvent("tap_getPlan", AnalyticsEvents.Companion.getProviders());
                interactor.navigateForward();
            } else if (Intrinsics.areEqual(action, DownloadState.IdleState.instance)) {
                interactor.navigateBack();
            } else if (action instanceof DownloadState.StrategyState) {
                interactor.maybeSetWebpageData(((DownloadState.StrategyState) action).strategy);
            } else if (action instanceof DownloadState.CachedState) {
                interactor.purchase(((DownloadState.CachedState) action).path);
            } else if (action instanceof DownloadState.FailedState) {
                interactor.consentManager.getClass();
                Context context = AppContextProvider.getContext();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://fitness-app.example/terms-conditions/"));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when it is
                // called from a context that is not an activity.
                intent.addFlags(268435456);
                context.startActivity(intent);
            } else {
                String tag2 = (String) interactor.logger.getValue();
                String msg2 = "onWebpageUriClicked: ClickAction.UNKNOWN for " + uri;
                Intrinsics.checkNotNullParameter(tag2, "tag");
                Intrinsics.checkNotNullParameter(msg2, "msg");
                Log.d(tag2, msg2);
            }
        } catch (Exception e) {
            ErrorReporter errorReporter = ErrorReporter.INSTANCE;
            String tag3 = (String) interactor.logger.getValue();
            String message = "onWebpageUriClicked: " + uri + ", " + interactor.describeState();
            Intrinsics.checkNotNullParameter(tag3, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            ErrorReporter.INSTANCE.logError(tag3, message, e);
        }
    }

    /**
     * Returns the presenter or throws Kotlin's uninitialized-property exception; the trailing
     * throw is never reached because the call before it always throws.
     */
    public final WebViewPresenter requirePresenter() {
        WebViewPresenter webViewPresenter = this.presenter;
        if (webViewPresenter != null) {
            return webViewPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void showPaywall() {
        this.listener.onPresenterClosed();
    }

    /**
     * PresenterCloseListener implements this. clearWebpage calls onPresenterReleased and
     * showPaywall calls onPresenterClosed.
     */
    public interface WebpageListener {
        void onPresenterReleased();
        void onPresenterClosed();
    }
}
