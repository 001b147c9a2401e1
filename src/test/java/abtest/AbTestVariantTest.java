package abtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppStart;
import testing.MainLooperCoroutines;

/** An A/B key gets its variant once: drawn from the Remote Config state, stored, then read back. */
@RunWith(RobolectricTestRunner.class)
public class AbTestVariantTest {

    /** Draws as the reminders' distributor does: one of two buckets when enabled, else a third. */
    private static final class Draws implements AbTestDistributor {
        final List<Boolean> calls = new ArrayList<>();

        @Override
        public String distribute(boolean enabled) {
            calls.add(enabled);
            return enabled ? (new Random().nextBoolean() ? "TEST" : "CONTROL") : "DISABLED";
        }
    }

    @Test
    public void variantIsStoredAndStaysTheSame() throws Exception {
        AppStart.startProviders();
        AbTestRepository repository = AbTestRepository.INSTANCE;
        Draws distributor = new Draws();

        String first = MainLooperCoroutines.await((scope, c) -> repository.resolveVariant("REMINDERS_enabled", distributor, c));
        String second = MainLooperCoroutines.await((scope, c) -> repository.resolveVariant("REMINDERS_enabled", distributor, c));
        DistributionSnapshot stored = MainLooperCoroutines.await((scope, c) -> new AbTestDistributionLocalDataSource().get(c));

        // REMINDERS_enabled is true in the Remote Config the app gets (res/xml/firebase_conf_defaults.xml).
        assertEquals(List.of(true), distributor.calls);
        assertTrue(first.equals("TEST") || first.equals("CONTROL"));
        assertEquals(first, second);
        assertEquals(first, stored.getVariants().get("REMINDERS_enabled"));
    }
}
