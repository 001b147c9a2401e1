package app.mvp;

import vc.d1_2;
import vc.g1_2;
import vc.i1_2;
import vc.n1_2;
import vc.o1_2;

/**
 * Owns one coroutine scope per interactor; stop cancels it, so nothing launched here outlives the
 * interactor.
 */
public abstract class BaseInteractor implements Interactor {

	public final ad.d_2 scope;
	public final InteractorExceptionHandler exceptionHandler;
	public BaseInteractor() {

		d1_2 parent = new o1_2(null);
		g1_2 mainDispatcher = tj.b_2.a;
		fc.f_2 context = parent.g(mainDispatcher.Y());

		scope = b6.m_2.d(new o1_2(null).g(mainDispatcher.Y()).g(context));
		exceptionHandler = new InteractorExceptionHandler();
	}

	@Override
	public void stop() {
		b6.m_2.o(this.scope);
	}

	/**
	 * Child scopes share this scope's context but get their own job, so they can be cancelled
	 * independently.
	 */
	public final ad.d_2 getChildScope() {
		return b6.m_2.d(this.scope.c.g(new o1_2(null)));
	}

	/**
	 * Runs with the non-cancellable element added, so the block keeps running even when stop
	 * cancels the scope.
	 */
	public final void launchOnMain(mc.p_2 continuation) {
		b6.m_2.R(this.scope, exceptionHandler.g(i1_2.d), new NonCancellableLaunchCoroutine(continuation, null), 2);
	}

	public final n1_2 launchAsync(mc.p_2 continuation) {
		return b6.m_2.R(this.scope, this.exceptionHandler, new LaunchCoroutine(continuation, null), 2);
	}
}
