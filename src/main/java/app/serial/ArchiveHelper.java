/*
 * Combines two unrelated pieces of code. The first is in-place arithmetic on 384-bit numbers
 * stored as twelve 32-bit limbs, least significant first. multiplyLimbs and squareLimbs form a
 * 24-limb product with Nat384 and pass it to reduceLimbs. reduceLimbs folds the product back to
 * twelve limbs and hands its leftover carry to conditionalSubtract, which may call incrementLimbs
 * once. subtractLimbs applies the opposite fixed pattern when a plain twelve-limb subtraction
 * borrows. The second piece is createInterstitial, which builds and wires an interstitial
 * controller, and fetch, which reads a value through FlagSupplier.
 */
package app.serial;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import analytics2.EventSource;
import config.AdsConfig;
import dispatch.ExecutionContext;
import flags.FetchSource;
import flags.ListHolder;
import interstitial.AdRequestFactory;
import interstitial.InterstitialController;
import interstitial.InterstitialLoader;
import interstitial.InterstitialState;
import interstitial.LoaderCallback;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat384;
import placement.AdPlacement;
import placement.PlacementGate;
import placement.PlacementKey;
import reporting.LoadReporter;
import reporting.ShowReporter;
import session.AdSession;
import session.LoadToken;
import state.StateRef;
import support.AdStats;
import tracking.ImpressionTracker;

import verv.health.fitness.workout.weight.loss.ads.data.Spot;

public class ArchiveHelper implements FetchSource {


    /**
     * Twelve-limb constant that conditionalSubtract compares its result against with Nat.gte when
     * limb 11 is all ones.
     */
    public static final int[] SHIFT_TABLE = new int[]{-1, 0, 0, -1, -2, -1, -1, -1, -1, -1, -1, -1};
    public static final int[] INSTANCE = new int[0];

    public static final int[] EMPTY_INTS = new int[0];

    public static final ArchiveHelper INSTANCE2 = new ArchiveHelper();


    public ArchiveHelper() {
    }


    public ArchiveHelper(int i) {
        Object defaults = Globals.DEFAULT;
    }

    /**
     * Adds a fixed pattern in place: +1 at limb 0, −1 at limb 1, and +1 at limbs 3 and 4. Carries
     * and borrows run upward, and a borrow travels as a carry of −1 through the signed shifts.
     * Traced from all zeros, limbs 0 to 4 become 1, 0xFFFFFFFF, 0xFFFFFFFF, 0, 1.
     */
    public static void incrementLimbs(int[] limbs) {
        long carry = 1L + ((long) limbs[0] & 4294967295L);
        limbs[0] = (int) carry;
        carry = carry >> 32;
        carry = (carry - 1L) + ((long) limbs[1] & 4294967295L);
        limbs[1] = (int) carry;
        carry = carry >> 32;
        if (carry != 0) {
            carry = carry + ((long) limbs[2] & 4294967295L);
            limbs[2] = (int) carry;
            carry = carry >> 32;
        }
        carry = (carry + 1L) + ((long) limbs[3] & 4294967295L);
        limbs[3] = (int) carry;
        carry = (carry >> 32) + 1L + (4294967295L & (long) limbs[4]);
        limbs[4] = (int) carry;
        carry = carry >> 32;
        if (carry != 0) {
            // Any remaining carry is added from limb 5 up to limb 11, and a carry out of limb 11
            // is dropped, so the result wraps at 384 bits.
            Nat.incAt(12, limbs, 5);
        }
    }

    /**
     * Expects twelve-limb a and b. product may be the same array as either of them, because both
     * operands are consumed into the scratch array before product is written.
     */
    public static void multiplyLimbs(int[] a, int[] b, int[] product) {
        int[] temp = new int[24];
        Nat384.mul(a, b, temp);
        reduceLimbs(temp, product);
    }

    /**
     * Reads the high limbs 16 to 23 as t0 to t7 and mixes them with limbs 12 to 15 into the
     * partial sums a8 to a21. Each output limb then adds its own input limb and a signed
     * combination of these, carrying through u. Because u is signed and shifted arithmetically, a
     * negative column passes a borrow of −1 to the next column.
     */
    public static void reduceLimbs(int[] input, int[] output) {
        long t0 = input[16] & 0xFFFFFFFFL;
        long t1 = input[17] & 0xFFFFFFFFL;
        long t2 = input[18] & 0xFFFFFFFFL;
        long t3 = input[19] & 0xFFFFFFFFL;
        long t4 = input[20] & 0xFFFFFFFFL;
        long t5 = input[21] & 0xFFFFFFFFL;
        long t6 = input[22] & 0xFFFFFFFFL;
        long t7 = input[23] & 0xFFFFFFFFL;
        // This −1 reaches limbs 0, 1, 3 and 4 with signs −, +, −, −. That is the negation of one
        // unit of the pattern conditionalSubtract adds, which is why the final call passes u + 1.
        long a8 = (input[12] & 0xFFFFFFFFL) + t4 - 1;
        long a15 = (input[13] & 0xFFFFFFFFL) + t6;
        long a16 = (input[14] & 0xFFFFFFFFL) + t6 + t7;
        long a17 = (input[15] & 0xFFFFFFFFL) + t7;
        long a18 = t1 + t5;
        long a19 = t5 - t7;
        long a20 = a8 + a19;
        long a21 = t6 - t7;
        long u = (input[0] & 0xFFFFFFFFL) + a20 + 0L;
        output[0] = (int) u;
        u >>= 32;
        u += (input[1] & 0xFFFFFFFFL) + t7 - a8 + a15;
        output[1] = (int) u;
        u >>= 32;
        u += (input[2] & 0xFFFFFFFFL) - t5 - a15 + a16;
        output[2] = (int) u;
        u >>= 32;
        u += (input[3] & 0xFFFFFFFFL) - a16 + a17 + a20;
        output[3] = (int) u;
        u >>= 32;
        u += (input[4] & 0xFFFFFFFFL) + t0 + t5 + a15 - a17 + a20;
        output[4] = (int) u;
        u >>= 32;
        u += (input[5] & 0xFFFFFFFFL) - t0 + a15 + a16 + a18;
        output[5] = (int) u;
        u >>= 32;
        u += (input[6] & 0xFFFFFFFFL) + t2 - t1 + a16 + a17;
        output[6] = (int) u;
        u >>= 32;
        u += (input[7] & 0xFFFFFFFFL) + t0 + t3 - t2 + a17;
        output[7] = (int) u;
        u >>= 32;
        u += (input[8] & 0xFFFFFFFFL) + t0 + t1 + t4 - t3;
        output[8] = (int) u;
        u >>= 32;
        u += (input[9] & 0xFFFFFFFFL) + t2 - t4 + a18;
        output[9] = (int) u;
        u >>= 32;
        u += (input[10] & 0xFFFFFFFFL) + t2 + t3 - a19 + a21;
        output[10] = (int) u;
        u >>= 32;
        u += (input[11] & 0xFFFFFFFFL) + t3 + t4 - a21;
        output[11] = (int) u;
        u >>= 32;
        // u is the signed overflow left above limb 11; when u + 1 is zero, conditionalSubtract
        // adds no correction word.
        conditionalSubtract(output, (int) (u + 1));
    }

    /**
     * Adds extra, read as unsigned, at limbs 0, 3 and 4 and subtracts it at limb 1, with carries;
     * an extra of zero skips this and starts from carry 0.
     */
    public static void conditionalSubtract(int[] limbs, int extra) {
        long carry;
        if (extra != 0) {
            long word = 0xFFFFFFFFL & (long) extra;
            carry = word + ((long) limbs[0] & 0xFFFFFFFFL) + 0L;
            limbs[0] = (int) carry;
            carry = 0L + ((carry >> 32) + ((long) limbs[1] & 0xFFFFFFFFL)) - word;
            limbs[1] = (int) carry;
            carry >>= 32;
            if (carry != 0) {
                carry = carry + ((long) limbs[2] & 0xFFFFFFFFL);
                limbs[2] = (int) carry;
                carry >>= 32;
            }
            carry = (carry + ((long) limbs[3] & 0xFFFFFFFFL)) + word;
            limbs[3] = (int) carry;
            carry >>= 32;
            carry = (carry + ((long) limbs[4] & 0xFFFFFFFFL)) + word;
            limbs[4] = (int) carry;
            carry >>= 32;
        } else {
            carry = 0L;
        }
        // Groups as (carry and overflow) or (top check). Nat.incAt runs only when carry is
        // nonzero, and its nonzero return means the carry left limb 11. Either that, or an
        // all-ones limb 11 with the value at least SHIFT_TABLE, triggers one incrementLimbs.
        if (carry != 0L && Nat.incAt(12, limbs, 5) != 0 || ((limbs[11] == -1) && Nat.gte(12, limbs, SHIFT_TABLE))) {
            incrementLimbs(limbs);
        }
    }

    /**
     * Creates a new session, tracker, state holder and load token on each call, and stamps the
     * current time into the initial InterstitialState.
     */
    public static InterstitialController createInterstitial(String id, AdPlacement placement, EventSource eventSource,
            InterstitialController.Listener listener) {
        AdSession session = new AdSession();
        ImpressionTracker tracker = new ImpressionTracker();
        StateRef stateRef = new StateRef();
        LoadToken token = new LoadToken();
        long currentTimeMillis = System.currentTimeMillis();
        stateRef.value = new InterstitialState(null, id, placement, token, null, currentTimeMillis);
        int ordinal = placement.ordinal();
        // Placement ordinal 4 maps to Spot.SLEEP_LOCKED, 5 to Spot.MUSIC_SOUNDS_LOCKED, and any
        // other ordinal to Spot.BASE_INTERSTITIAL, so reordering AdPlacement constants changes
        // this mapping.
        Spot spot = ordinal != 4 ? ordinal != 5 ? Spot.BASE_INTERSTITIAL : Spot.MUSIC_SOUNDS_LOCKED : Spot.SLEEP_LOCKED;
        AdsConfig config = AdsConfig.INSTANCE;
        InterstitialController controller = new InterstitialController(listener, stateRef, null);
        String spotId = spot.getId();
        AdRequestFactory requestFactory = new AdRequestFactory();
        LoadReporter loadReporter = new LoadReporter(id, session);
        AdStats stats = new AdStats();
        ShowReporter showReporter = new ShowReporter(id, placement, session, eventSource);
        PlacementKey key = new PlacementKey(id);
        // The gate, the reporters and the loader receive the very session and tracker instances
        // created above.
        PlacementGate gate = new PlacementGate(key, session, tracker);
        InterstitialLoader loader = new InterstitialLoader(spotId, controller, requestFactory, loadReporter, tracker,
                stats, showReporter, gate, false);
        ExecutionContext context = ExecutionContext.DEFAULT;
        // Binding comes after the loader already holds the controller, so the two end up referring
        // to each other.
        controller.bind(loader, new LoaderCallback(controller, context));
        return controller;
    }

    public static void squareLimbs(int[] x, int[] z) {
        int[] temp = new int[24];
        Nat384.square(x, temp);
        reduceLimbs(temp, z);
    }

    /**
     * Squares and reduces count times, so z ends as x raised to 2^count after reduction; for
     * example, count 3 runs three square-reduce passes. count is tested only after the first pass,
     * so a count of 0 or less still squares once.
     */
    public static void squareLimbsRepeated(int count, int[] x, int[] z) {
        int[] temp = new int[24];
        Nat384.square(x, temp);
        while (true) {
            reduceLimbs(temp, z);
            if (--count <= 0) {
                return;
            }
            Nat384.square(z, temp);
        }
    }

    /**
     * The correction runs only when Nat.sub reports a borrow. It applies the reverse of
     * incrementLimbs' pattern: −1 at limb 0, +1 at limb 1, and −1 at limbs 3 and 4. Any remaining
     * borrow is taken from limb 5 upward by Nat.decAt.
     */
    public static void subtractLimbs(int[] x, int[] y, int[] z) {
        if (Nat.sub(12, x, y, z) != 0) {
            long carry = (z[0] & 0xFFFFFFFFL) - 1L;
            z[0] = (int) carry;
            carry = (carry >> 32) + (z[1] & 0xFFFFFFFFL) + 1L;
            z[1] = (int) carry;
            carry >>= 32;
            if (carry != 0) {
                carry = carry + (z[2] & 0xFFFFFFFFL);
                z[2] = (int) carry;
                carry >>= 32;
            }
            carry = (carry + (z[3] & 0xFFFFFFFFL)) - 1L;
            z[3] = (int) carry;
            carry = (carry >> 32) + (z[4] & 0xFFFFFFFFL) - 1L;
            z[4] = (int) carry;
            carry >>= 32;
            if (carry != 0) {
                Nat.decAt(12, z, 5);
            }
        }
    }

    @Override
    public Object fetch() {
        List items = ListHolder.ITEMS;
        return FlagSupplier.INSTANCE.a().readValue();
    }
}
