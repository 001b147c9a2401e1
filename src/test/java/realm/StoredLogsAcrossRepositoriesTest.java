/*
 * Clears the logs store, then saves five logs with one repository and queries them through a
 * second, new repository. The expected order c, e, a follows from the start times 3000, 2000 and
 * 1000: b is dropped as YOGA and d as SINGLE. A log is then changed after it was read and read
 * again by id. Because the stored start time is unchanged and the two objects differ, the query
 * must have handed out copies.
 */
package realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.MainLooperCoroutines.await;

import app.content.UserLogsRepository;
import app.content.free.CardKind;

import gait.model.GaitPracticeLog;
import gait.model.WorkoutCategory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What one user-logs repository stores, another one in the same process finds, filtered by
 * category and kind and sorted newest first; the logs handed out are copies, not the stored ones.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredLogsAcrossRepositoriesTest {

    /**
     * Builds a log from an id, a category name, a kind name and a start time; its content id is
     * derived from the id as "content-" plus the id.
     */
    private static GaitPracticeLog log(String id, String type, String kind, long startDate) {
        GaitPracticeLog log = new GaitPracticeLog();
        log.g(id);
        log.d("content-" + id);
        log.i(type);
        log.F0(kind);
        log.l(startDate);
        return log;
    }

    @Test
    public void logsStoredByOneRepositoryAreFoundFilteredAndSortedByAnother() throws Exception {
        UserLogsRepository writer = new UserLogsRepository();
        // Emptied first so that logs left by other tests in the process cannot appear in the
        // query.
        await((s, c) -> writer.deleteAll(c));
        List<GaitPracticeLog> logs = new ArrayList<>();
        logs.add(log("a", "FITNESS", "PROGRAM", 1_000L));
        logs.add(log("b", "YOGA", "PROGRAM", 5_000L));
        logs.add(log("c", "FITNESS", "PROGRAM", 3_000L));
        logs.add(log("d", "FITNESS", "SINGLE", 4_000L));
        logs.add(log("e", "FITNESS", "PROGRAM", 2_000L));
        for (GaitPracticeLog log : logs) {
            await((s, c) -> writer.saveLog(log, c));
        }

        UserLogsRepository reader = new UserLogsRepository();
        List<? extends GaitPracticeLog> found = await((s, c) -> reader.queryLogs(WorkoutCategory.FITNESS, CardKind.PROGRAM, c));

        List<String> ids = new ArrayList<>();
        for (GaitPracticeLog log : found) {
            ids.add(log.getLogId());
        }
        assertEquals(List.of("c", "e", "a"), ids);

        // A log changed after it was read is not changed in the store.
        found.get(0).l(9_000L);
        GaitPracticeLog again = await((s, c) -> reader.findLogById("c", c));
        assertEquals(3_000L, again.getStartDate());
        // An id that was never stored gives null rather than failing.
        assertNull(await((s, c) -> reader.findLogById("z", c)));
        assertTrue(found.get(0) != again);
    }
}
