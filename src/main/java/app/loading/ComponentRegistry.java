package app.loading;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashSet;
import java.util.Set;

import app.storage.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import realm.ObservableValue;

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
    public static final ObservableValue<Boolean> liveState = new ObservableValue<>();
    public static final RegistryTag tagProvider = RegistryTag.INSTANCE;

    public static synchronized String describeRegistry() {
        StringBuilder sb = new StringBuilder("| currently there are: ");
        sb.append(CollectionsKt.joinToString(components, ", ", "", "", -1, "...", DescribeComponent.INSTANCE));
        return sb.toString();
    }

    /**
     * Logs the registry contents before adding, so the logged list does not yet include this
     * component.
     */
    public static synchronized void register(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "component");
        Log.d((String) tagProvider.invoke(), "register: " + JsonUtils.identityString(obj) + ' ' + describeRegistry());
        // The state is published only when the component was not registered yet.
        if (components.add(obj)) {
            liveState.setValue(true);
        }
    }

    /**
     * Logs the registry contents before removal, so the logged list still includes this component.
     */
    public static synchronized void unregister(Object obj) {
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
