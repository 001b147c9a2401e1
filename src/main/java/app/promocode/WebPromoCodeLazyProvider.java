/*
 * Zero-argument function that returns JsonUtils.identityString of the held interactor;
 * WebPromoCodeListener calls it once for each received code to get its log tag.
 */
package app.promocode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.storage.JsonUtils;

public final class WebPromoCodeLazyProvider extends Lambda implements Function0 {
    public final WebPromoCodeInteractor interactor;

    public WebPromoCodeLazyProvider(WebPromoCodeInteractor interactor) {
        super(0);
        this.interactor = interactor;
    }

    @Override
    public final Object invoke() {
        return JsonUtils.identityString(this.interactor);
    }
}
