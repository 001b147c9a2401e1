package app.rating;

import android.content.Context;

import app.context.AppContextProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The state change after the stars: five stars send the user to the store page (the prompt
 * closes, directedToStore is kept); fewer stars lead to the feedback step.
 */
public final class StarsUpdate extends Lambda implements Function1 {
    public final int stars;
    public final RtaInteractor interactor;

    public StarsUpdate(int stars, RtaInteractor interactor) {
        super(1);
        this.stars = stars;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object o) {
        RtaState state = (RtaState) o;
        if (stars < 5)
            return RtaState.copy(state, RtaStep.FEEDBACK, null, false, 2 | 4 | 8);
        Context context = AppContextProvider.Companion.context();
        interactor.getView().showError("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        return RtaState.copy(state, null, null, true, 2 | 4);
    }
}
