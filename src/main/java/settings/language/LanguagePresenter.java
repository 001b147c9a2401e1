/*
 * Interactor that builds the language list. It maps each supported numeric locale code to a
 * language code string, translates each code for display through the string resolver, and marks
 * the saved language as selected. It then hands the finished list to the LanguagesPresenterBridge
 * in a single callback.
 */
package settings.language;

import app.content.ContentStringResolver;
import app.content.LanguageNames;
import app.content.LocaleManager;
import app.content.StringResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mvp.BaseInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagePresenter extends BaseInteractor {
    public final StringResolver repository;
    public final LanguagesListener viewModel;

    public interface LanguagesListener {
        void onLanguagesLoaded(List<LanguageItem> list);
    }

    public LanguagePresenter(LanguagesPresenterBridge languagesPresenterBridge, ContentStringResolver contentStringResolver) {
        this.viewModel = languagesPresenterBridge;
        this.repository = contentStringResolver;
    }

    @Override
    public final void start() {
        LocaleManager localeManager = LocaleManager.INSTANCE;
        // Capacity is presized to the number of supported codes, and the list keeps the order of
        // LocaleManager.supportedCodes.
        ArrayList arrayList = new ArrayList(LocaleManager.supportedCodes.length);
        for (int i : LocaleManager.supportedCodes) {
            arrayList.add(LanguageNames.code(i));
        }
        String savedLanguage = LocaleManager.savedLanguage();
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String code = (String) it.next();
            // areEqual is null-safe, so if no language has been saved, every row is unselected. If
            // two codes matched the saved value, both rows would be marked selected.
            arrayList2.add(new LanguageItem(code, this.repository.translateKey(code), Intrinsics.areEqual(code, savedLanguage)));
        }
        this.viewModel.onLanguagesLoaded(arrayList2);
    }
}
