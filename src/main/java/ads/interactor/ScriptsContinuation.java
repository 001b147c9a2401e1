/*
 * Saved state for suspending ScriptsRepository.getScripts: the placement plan, spot, sequence and
 * repository are kept here while it waits. label, with its sign bit set on resume, tells the
 * re-entered call where to continue.
 */
package ads.interactor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import verv.health.fitness.workout.weight.loss.ads.data.PlanType;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ads.ScriptsRepository", f = "ScriptsRepository.kt", l = 39, m = "getScripts")
public final class ScriptsContinuation extends ContinuationImpl {
    public PlanType placement;
    public SpotModel spot;
    public SpotSequence sequence;
    public ScriptsRepository repoSource;
    public Object result;
    public int label;
    public final ScriptsRepository repository;

    public ScriptsContinuation(ScriptsRepository scriptsRepository, Continuation<? super ScriptsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = scriptsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The resumed call gets null arguments and this continuation, so the fields above must
        // hold all it needs.
        return this.repository.getScripts(null, null, null, this);
    }
}
