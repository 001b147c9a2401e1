package app.install;

@hc.e(m = "local", c = "verv.health.fitness.workout.weight.loss.common.app.InstallMetadataRepository", l = { 27, 27 }, f = "InstallMetadataRepository.kt")
public final class LocalContinuation extends hc.c_2 {
    // Suspension state for the local lookup; the annotation records the method it resumes.
    public int label;

    public Object state;

    public Object result;
    public final InstallMetadataRepository repository;
    public LocalContinuation(InstallMetadataRepository repository, fc.d_2<? super LocalContinuation> continuation) {
        super((fc.d_2) continuation);
        this.repository = repository;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The high bit marks this frame as resumed so the call below continues instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return InstallMetadataRepository.local(repository, this);
    }
}
