package app.content;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.context.AppContextProvider;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.AppStart;

/**
 * The language as the app keeps it: the first start saves the device language, a language chosen
 * on the language screen (its settings profile updated, its subscribers told) is saved, and a new
 * context (as RootActivity.attachBaseContext makes one) comes out in that language.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {

    @Test
    public void languageChosenIsSavedAndAppliedToANewContext() throws Exception {
        // First start: nothing saved, the device language (English here) is saved and applied.
        AppStart.startProviders();
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("en", LocaleManager.savedLanguage());
        Context first = LocaleManager.applyLocale(app);
        assertEquals("en", first.getResources().getConfiguration().getLocales().get(0).getLanguage());
        AtomicInteger told = new AtomicInteger();
        LocaleManager.subscribe(() -> {
            told.incrementAndGet();
            return Unit.INSTANCE;
        });

        // The language screen's choice, as LanguagesPresenterBridge.onLanguageSelected makes it.
        WorkoutViewModel settings = new WorkoutViewModel(new AppContextProvider());
        settings.profileLazy.update(new AssignValueAction("de"));
        LocaleManager.subscribers.notifyChanged();

        assertEquals(1, told.get());
        assertEquals("de", LocaleManager.savedLanguage());
        assertEquals(3, LocaleManager.currentLanguageId());
        Context next = LocaleManager.applyLocale(app);
        assertEquals("de", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
