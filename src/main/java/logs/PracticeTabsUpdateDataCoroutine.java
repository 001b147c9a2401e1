package logs;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The suspend block of LogsCountLoader.updateTabs (PracticeTabsUpdateData.kt) as its Java callers
 * hand it to BaseLoadingInteractor.load: the loader, whether this is the first pass, and the
 * continuation slot kotlinc gives such blocks (always null here).
 */
public final class PracticeTabsUpdateDataCoroutine implements Function2<Object, Object, Object> {
	public final boolean isInitial;
	public final LogsCountLoader loader;

	public PracticeTabsUpdateDataCoroutine(boolean isInitial, LogsCountLoader loader, Continuation<?> continuation) {
		this.isInitial = isInitial;
		this.loader = loader;
	}

	@Override
	public Object invoke(Object scope, Object continuation) {
		return PracticeTabsUpdateDataKt.updateTabs(loader, isInitial, (Continuation) continuation);
	}
}
