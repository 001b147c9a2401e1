package analytics2;

import kotlin.coroutines.Continuation;

/**
 * Suspending source of a {@link SectionInfo}.
 */
public interface InfoSource {
    /**
     * Suspends until a SectionInfo is ready or returns the result directly.
     */
    Object fetchInfo(Continuation<? super SectionInfo> continuation);
}
