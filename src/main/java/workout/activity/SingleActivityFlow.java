package workout.activity;

import app.content.VervContentRepository;
import app.content.ContentService;
import app.content.UserLogsRepository;

import app.content.free.CardKind;

import app.log.GaitSinglesLogsModelProvider;

import gait.model.WorkoutCategory;

import kotlin.coroutines.Continuation;

/**
 * Feeds the base singles-and-logs provider for single workouts: kind 0 loads running single logs
 * and running singles, and any other kind loads the walking ones, so both loaders stay in one
 * category. The base's loadPrograms slot returns singles here, not programs.
 */
public final class SingleActivityFlow extends GaitSinglesLogsModelProvider {
    public final UserLogsRepository logsRepository;
    public final ContentService contentRepository;
    public final int kind;

    public SingleActivityFlow(UserLogsRepository userLogsRepository, VervContentRepository contentRepository, int i) {
        // Unlike the programs flow, this constructor passes nothing to the base class.
        this.kind = i;
        this.logsRepository = userLogsRepository;
        this.contentRepository = contentRepository;
    }

    @Override // app.log.GaitSinglesLogsModelProvider
    public final Object loadSingleLogs(Continuation continuation) {
        // Logs are queried with CardKind.SINGLE, where the programs flow uses CardKind.PROGRAM,
        // and kind 0 again picks running.
        switch (this.kind) {
            case 0:
                return this.logsRepository.queryLogs(WorkoutCategory.RUNNING, CardKind.SINGLE, continuation);
            default:
                return this.logsRepository.queryLogs(WorkoutCategory.WALKING, CardKind.SINGLE, continuation);
        }
    }

    @Override // app.log.GaitSinglesLogsModelProvider
    public final Object loadPrograms(Continuation singlesContinuation) {
        // Any kind other than 0, including negative values, loads the walking singles.
        switch (this.kind) {
            case 0:
                return this.contentRepository.getRunningSingles(singlesContinuation);
            default:
                return this.contentRepository.getWalkingSingles(singlesContinuation);
        }
    }
}
