/*
 * Holds one process-wide OverallProgressSummaryRepository, built over a new UserLogsRepository
 * when the class is first initialized.
 */
package app.log;

import app.content.UserLogsRepository;

public final class OverallProgressSummaryRepositoryHolder {

    @Deprecated
    public static final OverallProgressSummaryRepository repository;


    static {
        repository = new OverallProgressSummaryRepository(
                new UserLogsRepository()
        );
    }

}
