/*
 * Finds a static fitness program by id in the content root's static-program map. It returns that
 * entry's value, or null when the id has no entry, so a caller can tell a known id from an unknown
 * one.
 */
package app.library;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot;
import verv.health.fitness.workout.weight.loss.repository.model.generated.StaticFitnessProgram;

public final class StaticProgramLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final ContentRoot root;

	public StaticProgramLookup(ContentRoot contentRoot) {
		super(1);
		this.root = contentRoot;
	}

	@Override 
	public final Object invoke(Object obj) {
		String str = (String) obj;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "programId");
		StaticFitnessProgram staticFitnessProgram = (StaticFitnessProgram) root.getStaticFitnessPrograms().get(str);
		// A missing id returns null here instead of throwing.
		return staticFitnessProgram != null ? staticFitnessProgram.getValue() : null;
	}
}
