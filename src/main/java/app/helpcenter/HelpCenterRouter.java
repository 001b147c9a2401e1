package app.helpcenter;

import android.net.Uri;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

import analytics2.AnalyticsLogger;
import app.mvp.MvpRouter;
import app.viewbinding.WebBinding;
import kotlin.Pair;

/**
 * The help centre's router, as app/settings/SettingsPresenter builds it (its listener and the help
 * centre's analytics settings): it queues the web screen's states on the view, answers the page's
 * navigation, and logs the page's JavaScript messages as HELP_CENTER_* events.
 */
public final class HelpCenterRouter extends MvpRouter<HelpCenterScreen, WebViewFragment>
        implements HelpCenterScreen.HelpCenterView, WebViewFragment.WebViewCallbacks {

    /** Told when the help centre closes (SettingsPresenter's PurchaseListener clears the page). */
    public interface Listener {
        void onPurchaseClick();
    }

    public final Listener listener;

    public final HelpCenterEvents events;

    public HelpCenterRouter(final Listener listener, final HelpCenterEvents events) {
        this.listener = listener;
        this.events = events;
    }

    private WebBinding binding() {
        return (WebBinding) getPresenter().viewBinding;
    }

    @Override
    public void showLoading() {
        getPresenter().addBindingAction("showLoading", ShowLoadingState.INSTANCE);
    }

    @Override
    public void hideLoading() {
        getPresenter().addBindingAction("showLoading", ShowWebViewState.INSTANCE);
    }

    @Override
    public boolean hasHistory() {
        final WebBinding binding = binding();
        return binding != null && binding.webView.canGoBack();
    }

    @Override
    public void goBackInHistory() {
        final WebBinding binding = binding();
        if(binding != null)
            binding.webView.goBack();
    }

    /** After a step back in the history the page is shown again. */
    @Override
    public void showPage() {
        hideLoading();
    }

    /** Pages of the help centre stay in the WebView; other links open outside the app. */
    @Override
    public boolean shouldOverrideUrl(final Uri uri) {
        if("company.example".equals(uri.getHost()))
            return false;
        return getPresenter().viewAccessor.canOpenUri(uri);
    }

    @Override
    public void openWebPage(final String title, final String url) {
        getPresenter().addBindingAction("loadPage", new LoadPageAction(title, url, getPresenter()));
    }

    @Override
    public void loadUrl(final String uri) {
        getPresenter().addBindingAction("script", new JavascriptLoader(uri));
    }

    @Override
    public void closeScreen() {
        listener.onPurchaseClick();
    }

    @Override
    public void onPageLoaded(final String url, final boolean success) {
        getPresenter().addBindingAction("showLoading", success ? ShowWebViewState.INSTANCE : ShowErrorState.INSTANCE);
    }

    @Override
    public boolean shouldOpenUrl(final boolean navigateUp, final Uri url) {
        return shouldOverrideUrl(url);
    }

    @Override
    public void onNavigateUp() {
        onBackPressed();
    }

    @Override
    public void onCloseClicked() {
        closeScreen();
    }

    /** A message of the page ({"event": name, "data": {...}}) becomes its HELP_CENTER_* event. */
    @Override
    public void onJsMessage(final String json) {
        final HelpCenterEvents.EventPayload payload;
        try {
            payload = new Gson().fromJson(json, HelpCenterEvents.EventPayload.class);
        } catch(final RuntimeException ex) {
            return;
        }
        if(payload == null || payload.getEvent() == null)
            return;
        final String name = HelpCenterEvents.EventNameMapper.mapEventName(payload.getEvent());
        if(name == null)
            return;
        final ArrayList<Pair> params = new ArrayList<>();
        if(payload.getData() != null)
            for(final Map.Entry<String, Object> entry : payload.getData().entrySet())
                params.add(new Pair<>(entry.getKey(), String.valueOf(entry.getValue())));
        AnalyticsLogger.logEvent(name, HelpCenterEvents.analyticsProviders, params.toArray(new Pair[0]));
    }
}
