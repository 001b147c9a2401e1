/*
 * Deferred step that shows or hides the overall progress indicator and its companion view
 * together, so both end up with the same visibility; false maps to GONE rather than INVISIBLE.
 */
package ads.interactor;

import android.view.View;

import app.viewbinding.AdsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetViewsVisibleAction extends Lambda<Unit> implements Function1<AdsBinding, Unit> {

    public final boolean visible;

    public SetViewsVisibleAction(boolean visible) {
        super(1);
        this.visible = visible;
    }

    @Override
    public Unit invoke(AdsBinding adsBinding) {
        adsBinding.progressOverall.setVisibility(visible ? View.VISIBLE : View.GONE);
        adsBinding.viewOverallProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

}
