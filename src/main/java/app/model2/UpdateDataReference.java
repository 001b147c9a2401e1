/*
 * Zero-argument function bound to a ProgramViewModel. Each call reruns its load with a new
 * UpdateDataLambda, as start does, and the view model registers it as its SubscriptionRepository
 * observer.
 */
package app.model2;

public final class UpdateDataReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
	public UpdateDataReference(Object receiver) {
		super(0, receiver, ProgramViewModel.class, "updateData", "updateData()V", 0);
	}

	@Override
	public final Object invoke() {
		ProgramViewModel vm = (ProgramViewModel) this.receiver;
		vm.getClass();
		vm.load((scope, continuation) -> new UpdateDataLambda(vm).invoke(scope, continuation));
		return kotlin.Unit.INSTANCE;
	}
}
