/*
 * Click handler for a program card that sends the bound program to the owning ProgramCardAdapter's
 * listener, choosing details or start by the action code fixed at construction.
 */
package catalog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramClickListener implements View.OnClickListener {
	// 0 opens the program details, any other value starts the program.
	public final int action;
	public final ProgramCardAdapter owner;
	public final CatalogProgramModel program;

	@Override
	public final void onClick(View view) {
		// Example: action 0 calls onProgramDetailsClicked, while 1 or any other value calls
		// onProgramStartClicked, both with the same program.
		switch (action) {
			case 0: {
				ProgramCardAdapter owner = this.owner;
				CatalogProgramModel program = this.program;
				// A null owner or program throws here, at click time, not when the listener is
				// built.
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(program, "$program");
				owner.listener.onProgramDetailsClicked(program);
				return;
			}
			default: {
				ProgramCardAdapter owner = this.owner;
				CatalogProgramModel program = this.program;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(program, "$program");
				owner.listener.onProgramStartClicked(program);
				return;
			}
		}
	}

	public ProgramClickListener(ProgramCardAdapter owner, CatalogProgramModel program, int action) {
		this.action = action;
		this.owner = owner;
		this.program = program;
	}
}
