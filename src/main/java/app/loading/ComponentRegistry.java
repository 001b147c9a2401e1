package app.loading;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashSet;
import java.util.Set;

import app.storage.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import realm.CompletedSequence;

/**
 * Keeps the registered components and publishes whether any of them is still registered.
 */
public final class ComponentRegistry {
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();
    /**
     * Insertion-ordered, so the registry description lists components in registration order.
     */
    public static final LinkedHashSet components = new LinkedHashSet();
    /**
     * Holds true while any component is registered; observers read this value.
     */
    public static final CompletedSequence liveState = new CompletedSequence();
    public static final RegistryTag tagProvider = RegistryTag.INSTANCE;

    public static String describeRegistry() {
        StringBuilder sb = new StringBuilder("| currently there are: ");
        sb.append(CollectionsKt.joinToString(components, null, null, null, DescribeComponent.INSTANCE, 31));
        return sb.toString();
    }

    /**
     * Logs the registry contents before removal, so the logged list still includes this component.
     */
    public static void unregister(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "component");
        String tag = (String) tagProvider.invoke();
        StringBuilder sb = new StringBuilder("unregister: ");
        sb.append(JsonUtils.identityString(obj));
        sb.append(' ');
        sb.append(describeRegistry());
        String msg = sb.toString();
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        Set set = components;
        // The state is published only when the component was actually present; duplicate or
        // unknown calls change nothing.
        if (set.remove(obj)) {
            liveState.setValue(set.size() > 0);
        }
    }
}
