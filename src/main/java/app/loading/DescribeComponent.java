/*
 * Maps a registered component to its identity string through JsonUtils.
 * ComponentRegistry.describeRegistry passes the shared INSTANCE to joinToString to list what the
 * registry holds.
 */
package app.loading;

import app.storage.JsonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescribeComponent extends Lambda implements Function1 {
    public static final DescribeComponent INSTANCE = new DescribeComponent();

    public DescribeComponent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return JsonUtils.identityString(obj);
    }
}
