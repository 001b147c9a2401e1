/*
 * Wraps one interactor that has no children: attach starts it and detach stops it, each step
 * logged under an identity-based tag. The interactor must be assigned before either call.
 */
package app.mvp;

import android.util.Log;
import app.storage.JsonUtils;

public class SingleInteractorView<I extends Interactor> implements Attachable {

	public I interactor;

	public final kotlin.jvm.functions.Function0<String> tagSupplier = new kotlin.jvm.functions.Function0<>() {
		@Override
		public String invoke() {
			return JsonUtils.identityString(SingleInteractorView.this);
		}
	};

	@Override
	public final void attach() {
		Log.d(tagSupplier.invoke(), "onAttached");
		getInteractor().start();
	}

	public final I getInteractor() {
		if (interactor != null) {
			return interactor;
		} else {
			// This call always throws, so throw null is never reached; it only satisfies the
			// compiler.
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interactor");
			throw null;
		}
	}

	@Override
	public final void detach() {
		Log.d(tagSupplier.invoke(), "onDetached");
		getInteractor().stop();
	}

	@Override
	public final String toString() {
		return tagSupplier.invoke();
	}

}
