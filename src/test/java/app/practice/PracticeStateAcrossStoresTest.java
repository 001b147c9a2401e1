package app.practice;

import static org.junit.Assert.assertEquals;
import static testing.MainLooperCoroutines.await;

import app.audio.state.AudioActionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The practice navigation state is one stored record: what one store saved last, a new store (a
 * new screen, or the app after a restart) reads back, stage and action state.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeStateAcrossStoresTest {

    private static PracticeNavigationRepository<AudioActionState> store() {
        return new PracticeNavigationRepository<>(AudioActionState.class, () -> new AudioActionState(0, null, null));
    }

    @Test
    public void aNewStoreReadsTheLastSavedState() throws Exception {
        PracticeNavigationRepository<AudioActionState> writer = store();
        await((s, c) -> writer.changeState(new PracticeNavigationState<>(PracticeStage.STARTED, new AudioActionState(1, "log-1", null)), c));
        await((s, c) -> writer.changeState(new PracticeNavigationState<>(PracticeStage.ERROR, new AudioActionState(2, "log-2", true)), c));

        PracticeNavigationRepository<AudioActionState> reader = store();
        PracticeNavigationState<AudioActionState> read = await((s, c) -> GetNavigationStateKt.getNavigationState(reader, c));
        assertEquals(PracticeStage.ERROR, read.stage);
        assertEquals("log-2", read.actionState.logId);
        assertEquals(Integer.valueOf(2), read.actionState.itemIndex);
    }
}
