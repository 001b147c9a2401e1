/*
 * Deferred step that shows or hides the page-loading progress view of the ads binding; false maps
 * to GONE, so the hidden view takes no layout space.
 */
package ads.interactor;

import android.view.View;

import app.viewbinding.AdsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetLoadingVisibleAction extends Lambda<Unit> implements Function1<AdsBinding, Unit> {

    public final boolean visible;

    public SetLoadingVisibleAction(boolean visible) {
        super(1);
        this.visible = visible;
    }

    @Override
    public Unit invoke(AdsBinding adsBinding) {
        adsBinding.progressWebpageLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

}
