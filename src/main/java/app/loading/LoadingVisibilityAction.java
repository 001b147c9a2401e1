/*
 * Binding action queued by LoadingPresenter that shows or hides the loading root view, using the
 * flag captured when the action was built.
 */
package app.loading;

import app.viewbinding.LoadingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingVisibilityAction extends Lambda implements Function1 {
    public final boolean visible;

    public LoadingVisibilityAction(boolean z) {
        super(1);
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadingBinding loadingBinding = (LoadingBinding) obj;
        Intrinsics.checkNotNullParameter(loadingBinding, "it");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden overlay takes no layout space.
        loadingBinding.rootView.setVisibility(this.visible ? 0 : 8);
        return Unit.INSTANCE;
    }
}
