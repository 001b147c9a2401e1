/*
 * Wraps SupervisorInteractor's onLanguageChanged as a no-argument function. It logs the saved
 * language as a user property when one exists, then launches LanguageChangedCoroutine, which
 * refreshes content and recreates the activity.
 */
package app.root;

import analytics2.AnalyticsLogger;
import app.analytics.AppLanguageProperty;
import app.content.LocaleManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import app.root.AnalyticsProviders;

import java.util.LinkedHashMap;

public final /* synthetic */ class LanguageChangedAdapter extends FunctionReference implements Function0 {
    public LanguageChangedAdapter(Object obj) {
        super(0, obj, SupervisorInteractor.class, "onLanguageChanged", "onLanguageChanged()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        SupervisorInteractor supervisorInteractor = (SupervisorInteractor) this.receiver;
        supervisorInteractor.localeManager.getClass();
        // Null when no language is saved. The property is then skipped, but the coroutine is still
        // launched.
        String savedLanguage = LocaleManager.savedLanguage();
        if (savedLanguage != null) {
            supervisorInteractor.commonUtils.getClass();
            LinkedHashMap linkedHashMap = AnalyticsLogger.loggers;
            AnalyticsLogger.logUserProperty(new AppLanguageProperty(savedLanguage), AnalyticsProviders.providers);
        }
        // Runs whether or not a language was saved.
        supervisorInteractor.launch(new LanguageChangedCoroutine(supervisorInteractor, null));
        return Unit.INSTANCE;
    }
}
