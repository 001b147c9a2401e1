/*
 * Sets the done button's enabled state from a flag fixed at construction, once invoked with the
 * login binding. LoginPresenter2.setLoading queues it under the name setDoneEnabled.
 */
package login;

import app.viewbinding.SimpleLoginBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoneEnabledAction extends Lambda implements Function1 {
    
    public final boolean enabled;
    
    public DoneEnabledAction(final boolean enabled) {
        super(1);
        this.enabled = enabled;
    }
    
    @Override
    public Object invoke(final Object o) {
        final SimpleLoginBinding binding = (SimpleLoginBinding)o;
        Intrinsics.checkNotNullParameter((Object)binding, "it");
        binding.done.setEnabled(this.enabled);
        // Returns Unit because a Kotlin Function1 must yield a value.
        return Unit.INSTANCE;
    }
}
