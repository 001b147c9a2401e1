/*
 * Writes a fixed LogsTab into whatever LogsTypeHolder it is invoked with; on a LogsTypeRecord this
 * stores the tab's index.
 */
package logs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SetTypeAction extends Lambda implements Function1 {

	public final LogsTab tab;

	public SetTypeAction(LogsTab logsTab) {
		super(1);
		this.tab = logsTab;
	}

	@Override
	public final Object invoke(Object obj) {
		LogsTypeHolder logsTypeHolder = (LogsTypeHolder) obj;
		logsTypeHolder.setType(this.tab);
		return Unit.INSTANCE;
	}
}
