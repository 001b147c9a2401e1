/*
 * No-argument callback that passes its captured program to the owning ProgramCardAdapter
 * listener's onProgramSelected and returns Unit, as Function0 requires.
 */
package catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgramSelectAction extends Lambda implements Function0 {
	public final ProgramCardAdapter owner;
	public final CatalogProgramModel program;

	@Override
	public final Object invoke() {
		owner.listener.onProgramSelected(program);
		return Unit.INSTANCE;
	}

	public ProgramSelectAction(ProgramCardAdapter owner, CatalogProgramModel program) {
		super(0);
		this.owner = owner;
		this.program = program;
	}
}
