/*
 * Finds a yoga program by id in the content root's yoga-program map. It returns that entry's
 * value, or null when the id has no entry.
 */
package app.library;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot;
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaProgram;

public final class YogaProgramLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final ContentRoot root;

	public YogaProgramLookup(ContentRoot contentRoot) {
		super(1);
		this.root = contentRoot;
	}

	@Override
	public final Object invoke(Object obj) {
		String str = (String) obj;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "programId");
		YogaProgram yogaProgram = (YogaProgram) root.getYogaPrograms().get(str);
		// A null result means the id has no entry in this map.
		return yogaProgram != null ? yogaProgram.getValue() : null;
	}
}
