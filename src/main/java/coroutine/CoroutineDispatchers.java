package coroutine;

import ad.o;

import b6.m_2;

import bd.c_2;

import vc.g1_2;
import vc.j0_2;
import vc.t0_2;

/**
 * Shared coroutine dispatchers; the IO one is capped at 64 in parallel.
 */
public final class CoroutineDispatchers {
    public static final g1_2 defaultDispatcher;
    public static final t0_2 ioDispatcher;

    static {
        // Only read; the value is not used.
        c_2 defaultScheduler = j0_2.a;
        defaultDispatcher = o.a;
        ioDispatcher = m_2.Y(64, "IO");
    }
}
