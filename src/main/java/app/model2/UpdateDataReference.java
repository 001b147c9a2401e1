package app.model2;

/**
 * Bound reference to ProgramViewModel.updateData, used as the subscription observer.
 */
public final class UpdateDataReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
	public UpdateDataReference(Object receiver) {
		super(0, receiver, ProgramViewModel.class, "updateData", "updateData()V");
	}

	@Override
	public final Object k() {
		ProgramViewModel vm = (ProgramViewModel) this.d;
		vm.getClass();
		// Each notification starts a full reload; nothing de-duplicates rapid changes.
		vm.load(new UpdateDataLambda(vm, null));
		return kotlin.Unit.INSTANCE;
	}
}
