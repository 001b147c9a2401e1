/*
 * Finds a running program by id in the content root's running-program map. It returns that entry's
 * value, or null when the id has no entry. StaticProgramLookup and YogaProgramLookup do the same
 * over their own maps.
 */
package app.library;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot;
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexProgram;

public final class RunningProgramLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final ContentRoot root;

	public RunningProgramLookup(ContentRoot contentRoot) {
		super(1);
		this.root = contentRoot;
	}

	@Override 
	public final Object invoke(Object obj) {
		String str = (String) obj;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "programId");
		RalnoDexProgram ralnoDexProgram = (RalnoDexProgram) root.getRalnoDexPrograms().get(str);
		// A missing id gives null rather than an exception.
		return ralnoDexProgram != null ? ralnoDexProgram.getValue() : null;
	}
}
