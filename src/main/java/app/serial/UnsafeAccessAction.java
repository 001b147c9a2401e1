/*
 * Looks up the sun.misc.Unsafe instance reflectively and offers it both as a direct call and as a
 * PrivilegedExceptionAction.
 */
package app.serial;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessAction implements PrivilegedExceptionAction {
    public static final sun.misc.Unsafe getUnsafe() throws IllegalAccessException {
        sun.misc.Unsafe unsafe = null;

        // Every declared field is made accessible and read statically. The loop stops at the first
        // value that is an Unsafe, and if it finishes without one, null is returned.
        for (Field f : sun.misc.Unsafe.class.getDeclaredFields()) {
            f.setAccessible(true); // 打破访问限制

            Object o = f.get(null);

            if (sun.misc.Unsafe.class.isInstance(o)) {
                unsafe = sun.misc.Unsafe.class.cast(o);
                break;
            }
        }

        return unsafe;
    }

    /**
     * Lets callers run the lookup through AccessController.doPrivileged, which wraps a thrown
     * IllegalAccessException in PrivilegedActionException.
     */
    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
