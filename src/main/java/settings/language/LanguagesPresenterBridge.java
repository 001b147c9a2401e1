/*
 * Router linking LanguagePresenter (the interactor) and LanguagesFragment (the view). It serves as
 * the callback for both. Loaded languages are pushed to the view as a binding action, back presses
 * are forwarded to the outer listener, and a chosen language code is stored and announced to
 * LocaleManager subscribers.
 */
package settings.language;

import app.content.AssignValueAction;
import app.content.LocaleManager;
import app.content.WorkoutViewModel;

import java.util.ArrayList;
import java.util.List;

import app.mvp.MvpRouter;

import kotlin.jvm.internal.Intrinsics;

import app.context.AppContextProvider;

public final class LanguagesPresenterBridge extends MvpRouter<LanguagePresenter, LanguagesFragment> implements LanguagePresenter.LanguagesListener, LanguagesFragment.LanguageScreenCallbacks {
    public final LanguagesBackListener listener;

    public interface LanguagesBackListener {
        void onBack();
    }

    public LanguagesPresenterBridge(LanguagesBackListener languagesBackListener) {
        Intrinsics.checkNotNullParameter(languagesBackListener, "listener");
        this.listener = languagesBackListener;
    }

    @Override
    public final void onLanguagesLoaded(List<LanguageItem> list) {
        // The cast requires an ArrayList; LanguagePresenter.start supplies one. The update runs as
        // a binding action on the view rather than touching the recycler directly.
        getPresenter().addBindingAction(null, new SubmitLanguagesLambda((ArrayList) list));
    }

    @Override
    public final void onBack() {
        this.listener.onBack();
    }

    @Override
    public final void onLanguageSelected(String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        LanguagePresenter interactor = getInteractor();
        LocaleManager localeManager = LocaleManager.INSTANCE;
        WorkoutViewModel viewModel = new WorkoutViewModel(new AppContextProvider());
        // The value is written and subscribers are notified only when the stored value differs
        // from the chosen code, so picking the current language does nothing. The interactor and
        // localeManager locals are not used afterwards.
        if (!Intrinsics.areEqual(viewModel.getProfileId(), languageCode)) {
            viewModel.profileLazy.update(new AssignValueAction(languageCode));
            LocaleManager.subscribers.notifyChanged();
        }
    }
}
