/*
 * Supplies ComponentRegistry's log tag: the identity string of the registry singleton, computed
 * again on every invoke.
 */
package app.loading;

import app.storage.JsonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegistryTag extends Lambda implements Function0 {
    public static final RegistryTag INSTANCE = new RegistryTag();

    public RegistryTag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return JsonUtils.identityString(ComponentRegistry.INSTANCE);
    }
}
