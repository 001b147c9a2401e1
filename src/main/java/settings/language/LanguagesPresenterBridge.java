package settings.language;

import app.content.AssignValueAction;
import app.content.LocaleManager;
import app.content.WorkoutViewModel;

import java.util.ArrayList;
import java.util.List;

import app.mvp.MvpRouter;

import nc.j_2;

import provider.AppContextProvider;

public final class LanguagesPresenterBridge extends MvpRouter<LanguagePresenter, LanguagesFragment> implements LanguagePresenter.LanguagesListener, LanguagesFragment.LanguageScreenCallbacks {
    public final LanguagesBackListener listener;

    public interface LanguagesBackListener {
        void onBack();
    }

    public LanguagesPresenterBridge(LanguagesBackListener languagesBackListener) {
        j_2.f(languagesBackListener, "listener");
        this.listener = languagesBackListener;
    }

    @Override
    public final void onLanguagesLoaded(List<LanguageItem> list) {
        // Applied through the presenter so the list reaches the views once they are bound.
        getPresenter().addBindingAction(null, new SubmitLanguagesLambda((ArrayList) list));
    }

    @Override
    public final void onBack() {
        this.listener.onBack();
    }

    @Override
    public final void onLanguageSelected(String languageCode) {
        j_2.f(languageCode, "languageCode");
        // The interactor is fetched but not used in this method.
        LanguagePresenter interactor = getInteractor();
        LocaleManager localeManager = LocaleManager.INSTANCE;
        WorkoutViewModel viewModel = new WorkoutViewModel(new AppContextProvider());
        // A new choice is stored and subscribers are notified; picking the current language does
        // nothing.
        if (!j_2.a(viewModel.getProfileId(), languageCode)) {
            viewModel.profileLazy.update(new AssignValueAction(languageCode));
            LocaleManager.subscribers.notifyChanged();
        }
    }
}
