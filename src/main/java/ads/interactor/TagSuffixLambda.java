/*
 * Builds a string for the interactor with JsonUtils.prefixedIdentityString, using " $$$ " as the
 * prefix; it is computed again on each call.
 */
package ads.interactor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.storage.JsonUtils;

public final class TagSuffixLambda extends Lambda implements Function0 {
    public final AdsInteractor interactor;

    public TagSuffixLambda(AdsInteractor adsInteractor) {
        super(0);
        this.interactor = adsInteractor;
    }

    @Override
    public final Object invoke() {
        return JsonUtils.prefixedIdentityString(this.interactor, " $$$ ");
    }
}
