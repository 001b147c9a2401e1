/*
 * Supplies the log tag for a FenmeTiaInteractor. Each invoke builds a new string with
 * JsonUtils.prefixedIdentityString from the interactor and the " $$$ " marker.
 */
package fenmetia;

import app.storage.JsonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogTagSupplier extends Lambda<String> implements Function0<String> {
    public final FenmeTiaInteractor interactor;

    public LogTagSupplier(FenmeTiaInteractor fenmeTiaInteractor) {
        super(0);
        this.interactor = fenmeTiaInteractor;
    }

    @Override
    public final String invoke() {
        return JsonUtils.prefixedIdentityString(this.interactor, " $$$ ");
    }
}
