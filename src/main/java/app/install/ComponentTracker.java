/*
 * Keeps a static, insertion-ordered set of registered objects and a timestamp that records whether
 * the set is in use; register and unregister update both.
 */
package app.install;

import app.storage.JsonUtils;

import java.util.LinkedHashSet;

public final class ComponentTracker {
	
    public static final ComponentTracker instance = new ComponentTracker();
    public static final LinkedHashSet components = new LinkedHashSet();
    /**
     * Long.MIN_VALUE before any successful register, Long.MAX_VALUE while the set holds anything,
     * otherwise the time in milliseconds at which unregister emptied it.
     */
    public static long lastChangeTime = Long.MIN_VALUE;

    public static void register(Object component) {
	kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "component");
	// A duplicate returns false and changes nothing; after an add the set is never empty, so the
	// timestamp becomes Long.MAX_VALUE.
	if (components.add(component)) {
	    lastChangeTime = components.size() > 0 ? Long.MAX_VALUE : System.currentTimeMillis();
	}
    }

    public static void unregister(Object component) {
	kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "component");
	// Skipped while the timestamp is still Long.MIN_VALUE; removing the last component records the
	// current time.
	if (components.remove(component) && lastChangeTime != Long.MIN_VALUE) {
	    lastChangeTime = components.size() > 0 ? Long.MAX_VALUE : System.currentTimeMillis();
	}
    }

    public static final class TagSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public static final TagSupplier INSTANCE = new TagSupplier();
	public TagSupplier() {
	    super(0);
	}
	@Override
	public final Object invoke() {
	    return JsonUtils.identityString(ComponentTracker.instance);
	}
    }
}
