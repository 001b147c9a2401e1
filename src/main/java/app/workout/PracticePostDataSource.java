/*
 * Fetches stored summary metrics for one practice, as a PostInteractor.PostSource, from a
 * UserLogsRepository it creates itself.
 */
package app.workout;

import app.content.UserLogsRepository;

import app.content.free.CardKind;

import gait.model.GaitMetrics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class PracticePostDataSource implements PostInteractor.PostSource {
    public final String practiceId;
    public final CardKind source;
    public final UserLogsRepository userLogsRepository;

    public PracticePostDataSource(String practiceId, CardKind source2) {
        this.practiceId = practiceId;
        this.source = source2;
        this.userLogsRepository = new UserLogsRepository();
    }

    @Override
    public final Object fetchPost(Continuation<? super GaitMetrics> completion) {
        Object result;
        String practiceId2 = this.practiceId;
        // Without a practice ID no query is made and the result is null.
        if (practiceId2 != null) {
            Object findSummary = this.userLogsRepository.findSummary(practiceId2, this.source, completion);
            // The repository suspended; the marker is passed up so the caller suspends too, and
            // the metrics arrive later through completion.
            if (findSummary == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return findSummary;
            }
            result = (GaitMetrics) findSummary;
        } else {
            result = null;
        }
        return result;
    }
}
