package fenmetia;

import app.storage.JsonUtils;
import mc.a_2;
import nc.k_2;

/**
 * Supplies the interactor's log tag, an identity string with a " $$$ " prefix, built on each call.
 */
public final class LogTagSupplier extends k_2 implements a_2 {
    public final FenmeTiaInteractor interactor;

    public LogTagSupplier(FenmeTiaInteractor fenmeTiaInteractor) {
        super(0);
        this.interactor = fenmeTiaInteractor;
    }

    @Override
    public final Object k() {
        return JsonUtils.prefixedIdentityString(this.interactor, " $$$ ");
    }
}
