package app.library;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot;
import verv.health.fitness.workout.weight.loss.repository.model.generated.StaticFitnessProgram;

/**
 * Looks up a static fitness program by id and returns its value, or null when the id is unknown.
 */
public final class StaticProgramLookup extends nc.k_2 implements mc.l_2 {

	public final ContentRoot root;

	public StaticProgramLookup(ContentRoot contentRoot) {
		super(1);
		this.root = contentRoot;
	}

	@Override 
	public final Object b(Object obj) {
		String str = (String) obj;
		nc.j_2.f(str, "programId");
		StaticFitnessProgram staticFitnessProgram = (StaticFitnessProgram) root.getStaticFitnessPrograms().get(str);
		return staticFitnessProgram != null ? staticFitnessProgram.getValue() : null;
	}
}
