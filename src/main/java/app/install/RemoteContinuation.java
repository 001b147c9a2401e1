/*
 * Suspension frame for InstallMetadataRepository.remote, keeping its label and the resumed value
 * between suspensions.
 */
package app.install;

@kotlin.coroutines.jvm.internal.DebugMetadata(m = "remote", c = "verv.health.fitness.workout.weight.loss.common.app.InstallMetadataRepository", l = { 30, 30 }, f = "InstallMetadataRepository.kt")
public final class RemoteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;

    public Object state;

    public Object result;
    public final InstallMetadataRepository repository;
    public RemoteContinuation(InstallMetadataRepository repository, kotlin.coroutines.Continuation<? super RemoteContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return InstallMetadataRepository.remote(repository, this);
    }
}
