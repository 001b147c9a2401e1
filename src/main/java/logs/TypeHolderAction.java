/*
 * Adapts a typed action on LogsTypeHolder to an untyped Function1: the argument is cast to
 * LogsTypeHolder, so any other type throws ClassCastException, and Unit is returned whatever the
 * wrapped action gives back.
 */
package logs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TypeHolderAction extends Lambda implements Function1 {

	public final Function1<LogsTypeHolder, Unit> action;

	public TypeHolderAction(Function1<? super LogsTypeHolder, Unit> function1) {
		super(1);
		this.action = (Function1<LogsTypeHolder, Unit>) function1;
	}

	@Override
	public final Object invoke(Object obj) {
		LogsTypeHolder logsTypeHolder = (LogsTypeHolder) obj;
		this.action.invoke(logsTypeHolder);
		return Unit.INSTANCE;
	}
}
