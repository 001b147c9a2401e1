/*
 * Pairs a GaitPostEventLogger with a coroutine scope built on the shared IO dispatcher; each
 * holder creates its own scope when it is constructed.
 */
package app.gait2;

import kotlinx.coroutines.CoroutineScope;

import coroutine.CoroutineDispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

public final class PhaseHolder {
  public final GaitPostEventLogger phase;
  public final CoroutineScope lazyValue;

  public PhaseHolder(GaitPostEventLogger gaitPostEventLogger) {
    this.phase = gaitPostEventLogger;
    this.lazyValue = CoroutineScopeKt.CoroutineScope(CoroutineDispatchers.ioDispatcher);
  }
}
