package app.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.StateStore;
import data.local.LocalRepository;
import fitness.model.RalnoDexState;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.MainLooperCoroutines;

/**
 * A run's state in the store GaitActionFactory hands the run (RalnoDexStateHolder.instance),
 * changed the way the run's interactor changes it (load, map, save): started with location
 * granted, then moved to its first and its second phase. A store built anew as the holder builds
 * it (as after the app was ended) reads the run where it was.
 */
@RunWith(RobolectricTestRunner.class)
public class GaitRunStateTest {

    @Test
    public void aRunsPhasesSurviveANewStore() throws Exception {
        LocalRepository<RalnoDexState> store = RalnoDexStateHolder.instance;
        RalnoDexState fresh = MainLooperCoroutines.await((scope, c) -> store.get(c));
        assertFalse(fresh.started);
        assertEquals(-1, fresh.phase);

        change(store, new CopyWithFlagLambda(true, false));
        change(store, new GoalStateMapper(0));
        change(store, new GoalStateMapper(1));

        LocalRepository<RalnoDexState> reopened = new LocalRepository<>(
                c -> new RalnoDexState(), new RalnoDexStateDataSource(), new StateStore<>(), null);
        RalnoDexState read = MainLooperCoroutines.await((scope, c) -> reopened.get(c));
        assertTrue(read.started);
        assertFalse("location was granted", read.needLocation);
        assertEquals(1, read.phase);
        assertEquals(1, read.tempPhase);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void change(LocalRepository<RalnoDexState> store, Function1 mapper) throws Exception {
        RalnoDexState loaded = MainLooperCoroutines.await((scope, c) -> store.get(c));
        RalnoDexState changed = (RalnoDexState) mapper.invoke(loaded);
        MainLooperCoroutines.await((scope, c) -> store.set(changed, c));
    }
}
