package app.library;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot;
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexProgram;

/**
 * Running and walking version of the program lookup; an id that is not in the map gives null.
 */
public final class RunningProgramLookup extends nc.k_2 implements mc.l_2 {

	public final ContentRoot root;

	public RunningProgramLookup(ContentRoot contentRoot) {
		super(1);
		this.root = contentRoot;
	}

	@Override 
	public final Object b(Object obj) {
		String str = (String) obj;
		nc.j_2.f(str, "programId");
		RalnoDexProgram ralnoDexProgram = (RalnoDexProgram) root.getRalnoDexPrograms().get(str);
		return ralnoDexProgram != null ? ralnoDexProgram.getValue() : null;
	}
}
