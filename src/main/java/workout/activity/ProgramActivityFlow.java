/*
 * Feeds the base programs-and-logs provider for one activity kind, where kind 0 means running and
 * any other value means walking. Both loaders switch on the same kind, so the program logs from
 * the logs repository and the program list from the content service always belong to the same
 * category.
 */
package workout.activity;

import app.content.VervContentRepository;
import app.content.ContentService;
import app.content.ContentStringResolver;
import app.content.UserLogsRepository;

import app.content.free.CardKind;

import app.log.GaitProgramsLogsModelProvider;

import gait.model.WorkoutCategory;

import kotlin.coroutines.Continuation;

public final class ProgramActivityFlow extends GaitProgramsLogsModelProvider {
    public final UserLogsRepository logsRepository;
    public final ContentService contentRepository;
    public final int kind;

    public ProgramActivityFlow(UserLogsRepository logsRepository, VervContentRepository contentRepository, ContentStringResolver workoutDuration, int i) {
        // The string resolver goes only to the base class; this class does not use it itself.
        super(workoutDuration);
        this.kind = i;
        this.logsRepository = logsRepository;
        this.contentRepository = contentRepository;
    }

    @Override // app.log.GaitProgramsLogsModelProvider
    public final Object loadProgramLogs(Continuation continuation) {
        // For example, kind 1 and kind 5 both query walking program logs, since only 0 selects
        // running.
        switch (this.kind) {
            case 0:
                return this.logsRepository.queryLogs(WorkoutCategory.RUNNING, CardKind.PROGRAM, continuation);
            default:
                return this.logsRepository.queryLogs(WorkoutCategory.WALKING, CardKind.PROGRAM, continuation);
        }
    }

    @Override // app.log.GaitProgramsLogsModelProvider
    public final Object loadPrograms(Continuation programsContinuation) {
        switch (this.kind) {
            case 0:
                return this.contentRepository.getRunningPrograms(programsContinuation);
            default:
                return this.contentRepository.getWalkingPrograms(programsContinuation);
        }
    }
}
