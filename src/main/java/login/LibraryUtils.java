package login;

import flags.ValueProvider;
import reflection.InstanceFactory;
import time.TimeSource;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import okio.SegmentedByteString;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.Pair;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;
import coroutines.DisposeHandler;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.TimeoutCoroutine;
import flags.FlagList;
import kotlin.jvm.functions.Function2;
import measurement.FlagSupplier;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import kotlinx.coroutines.JobSupportKt;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Library code R8 merged into CommonUtils (kotlin stdlib and kotlinx timeout helpers, ZXing's QR
 * mask penalties and encoding mode, okio segment helpers, okhttp task logging, Guava's lenientFormat)
 * and the feature-flag, instance-factory and clock members of other merged classes: moved out of
 * login/CommonUtils; nothing in the app calls them, and the file stays out of the build.
 */
final class LibraryUtils implements ValueProvider, InstanceFactory, TimeSource {
    /**
     * Copies only the first entry into an immutable single-entry map; an empty map throws from
     * next().
     */
    public static final Map firstEntryMap(AbstractMap firstEntryMap) {
        Intrinsics.checkNotNullParameter(firstEntryMap, "<this>");
        Map.Entry first_entry = (Map.Entry) firstEntryMap.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(first_entry.getKey(), first_entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().…ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * Half-open range from start to end minus one, so rangeUntil(2, 5) covers 2 to 4; an end at
     * Integer.MIN_VALUE gives the empty range, because end - 1 would wrap around.
     */
    public static final IntRange rangeUntil(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            IntRange empty = IntRange.EMPTY;
            return IntRange.EMPTY;
        }
        return new IntRange(start, end - 1);
    }

    /**
     * Runs block under a timeout; a zero or negative limit fails at once without running the
     * block.
     */
    public static final Object runWithTimeout(long timeMillis, Function2 block, Continuation continuation) {
        try {
            Delay delay = null;
            if (timeMillis <= 0L) {
                throw new TimeoutCancellationException("Timed out immediately", null);
            }
            TimeoutCoroutine scope = new TimeoutCoroutine<>(timeMillis, continuation);
            CoroutineContext.Element element = scope.parentContinuation.getContext().get(ContinuationInterceptor.Key.INSTANCE);
            // Uses the dispatcher's own delay support when it offers one, otherwise the default
            // timer.
            if (element instanceof Delay) {
                delay = (Delay) element;
            }
            DisposableHandle handle = (delay == null ? DefaultExecutorKt.DEFAULT : delay).invokeOnTimeout(scope.timeMillis, scope, scope.context);
            // The timer handle is disposed when the scope completes, so a finished block leaves no
            // pending timeout.
            scope.onCompletion(false, true, new DisposeHandler(0, handle));
            Object result;
            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(2, block);
                result = block.invoke(scope, scope);
            } catch (Throwable cause) {
                // Exceptions from the block become a failed state instead of escaping before the
                // scope completes.
                result = new CompletedExceptionally(cause, false);
            }
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != outcome) {
                Object state = scope.completeOnce(result);
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        Throwable error = ((CompletedExceptionally) state).cause;
                        // Only this scope's own timeout is turned into a normal result
                        if (!(error instanceof TimeoutCancellationException) || ((TimeoutCancellationException) error).coroutine != scope) {
                            throw error;
                        }
                        if (result instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) result).cause;
                        }
                    } else {
                        result = JobSupportKt.unboxState(state);
                    }
                    outcome = result;
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void logFormatted(Task time, TaskQueue message, String msg) {
        TaskRunner.Companion.getClass();
        Logger logger = TaskRunner.LOGGER;
        // Pads the message to 22 characters so the task names line up in the log.
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{msg}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        logger.fine(message.name + " " + format + ": " + ((Object) time.name));
    }

    // Penalty for runs of five or more equal cells in each row or column
    public static int runPenalty(ByteMatrix matrix, boolean isHorizontal) {
        byte[][] d;
        byte b;
        int out = isHorizontal ? matrix.height : matrix.width;
        int out2 = isHorizontal ? matrix.width : matrix.height;
        d = (byte[][]) matrix.cells;
        int result = 0;
        for (int i = 0; i < out; i++) {
            // Starts from -1 so the first cell always begins a new run.
            byte b2 = -1;
            int runLength = 0;
            for (int j = 0; j < out2; j++) {
                if (isHorizontal) {
                    b = d[i][j];
                } else {
                    b = d[j][i];
                }
                if (b == b2) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        result = result + 3 + (runLength - 5);
                    }
                    runLength = 1;
                    b2 = b;
                }
            }
            if (runLength >= 5) {
                result = result + 3 + (runLength - 5);
            }
        }
        return result;
    }

    /**
     * Compares n bytes, data from offset against other from start; there are no bounds checks, so
     * an index past either array throws.
     */
    public static final boolean rangeEquals(byte[] data, int offset, int start, byte[] other, int n) {
        int i = 0;
        Intrinsics.checkNotNullParameter(data, "a");
        Intrinsics.checkNotNullParameter(other, "b");
        while (i < n) {
            int start2 = i + 1;
            if (data[i + offset] != other[i + start]) {
                return false;
            }
            i = start2;
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long fromIndex, long toIndex) {
        // Rejects a negative offset or count (the OR is negative if either is) and ranges past
        // size; size - fromIndex avoids the overflow that fromIndex + toIndex could cause.
        if ((fromIndex | toIndex) < 0 || fromIndex > size || size - fromIndex < toIndex) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + fromIndex + " byteCount=" + toIndex);
        }
    }

    /**
     * Copies until end of stream in 8 KB chunks; neither stream is closed here.
     */
    public static void copyTo(InputStream inputStream, FileOutputStream out) {
        try {
            Intrinsics.checkNotNullParameter(inputStream, "<this>");
            byte[] buffer = new byte[8192];
            while (true) {
                int read = inputStream.read(buffer);
                if (read >= 0) {
                    out.write(buffer, 0, read);
                } else {
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Result.Failure failureResult(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Rounds each of the six costs up and returns the smallest. countedCount marks every mode that
     * ties for that minimum; the marks are cleared whenever a new lower value appears.
     */
    public static int findMinPenalty(float[] p, int[] rounded, byte[] countedCount) {
        Arrays.fill(countedCount, (byte) 0);
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int round = (int) Math.ceil(p[i]);
            rounded[i] = round;
            if (min > round) {
                min = round;
                Arrays.fill(countedCount, (byte) 0);
            }
            if (min == round) {
                countedCount[i] = (byte) (countedCount[i] + 1);
            }
        }
        return min;
    }

    /**
     * Nanoseconds rounded to the nearest µs, ms or s and right-aligned to 6 characters. For
     * example, 1500000 gives (1500000 + 500000) / 1000000 = 2, shown as "2 ms". Negative values
     * subtract the half unit so rounding goes away from zero.
     */
    public static final String formatDuration(long duration) {
        Object format;
        long absValue = duration;
        StringBuilder append;
        // The 999500 boundaries move values that would round to 1000 of a unit up into the next
        // unit.
        if (absValue <= -999500000) {
            append = new StringBuilder().append((absValue - 500000000) / 1000000000);
            format = " s ";
        } else if (absValue <= -999500) {
            append = new StringBuilder().append((absValue - 500000) / 1000000);
            format = " ms";
        } else if (absValue <= 0) {
            append = new StringBuilder().append((absValue - 500) / 1000);
            format = " µs";
        } else if (absValue >= 999500) {
            if (absValue >= 999500000) {
                append = new StringBuilder().append((absValue + 500000000) / 1000000000);
                format = " s ";
            } else {
                append = new StringBuilder().append((absValue + 500000) / 1000000);
                format = " ms";
            }
        } else {
            append = new StringBuilder().append((absValue + 500) / 1000);
            format = " µs";
        }
        return String.format("%6s", new Object[]{append.append(format).toString()});
    }

    public static void throwIllegalChar(char c) {
        String hexString = Integer.toHexString(c);
        // Zero-pads the hex code to four digits, so char 0x1F shows as 001F.
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + ("0000".substring(0, 4 - hexString.length()) + hexString) + ")");
    }

    public static boolean isLatin1(char c) {
        return c >= 128 && c <= 255;
    }

    public static boolean isSafeChar(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || c == 13 || c == '*' || c == '>';
    }

    /**
     * Fills each %s with the next argument in order; an argument whose toString throws is shown as
     * a class@hash marker, and surplus arguments are appended in square brackets. The args array
     * is overwritten with the strings.
     */
    public static String lenientFormat(String template, Object... args) {
        String nullValue;
        String valueOf;
        int i = 0;
        for (int i2 = 0; i2 < args.length; i2++) {
            Object arg = args[i2];
            try {
                nullValue = arg == null ? "null" : arg.toString();
            } catch (Exception e) {
                String identityString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                Logger logger = Logger.getLogger("com.google.common.base.Strings");
                Level level = Level.WARNING;
                String valueOf3 = String.valueOf(identityString);
                if (valueOf3.length() != 0) {
                    valueOf = "Exception during lenientFormat for ".concat(valueOf3);
                } else {
                    valueOf = new String("Exception during lenientFormat for ");
                }
                logger.log(level, valueOf, e);
                String name = e.getClass().getName();
                StringBuilder sb = new StringBuilder(String.valueOf(identityString).length() + 9 + name.length());
                sb.append("<").append(identityString).append(" threw ").append(name).append(">");
                nullValue = sb.toString();
            }
            args[i2] = nullValue;
        }
        // Reserves about 16 characters per argument on top of the template length.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int size = 0;
        while (i < args.length) {
            int indexOf = template.indexOf("%s", size);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, size, indexOf);
            builder.append(args[i]);
            size = indexOf + 2;
            i++;
        }
        builder.append(template, size, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int i3 = i + 1; i3 < args.length; i3++) {
                builder.append(", ");
                builder.append(args[i3]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    // Looks ahead from startpos and picks the cheapest of the six encodation modes
    public static int chooseEncodingMode(String msg, int startpos, int curMode) {
        if (startpos >= msg.length()) {
            return curMode;
        }
        float[] charCounts = new float[6];
        // Starting costs for the six modes: the current mode starts at zero and each other mode
        // pays a switch cost. From mode 0, mode 0 costs nothing and the others cost 1, or 1.25 for
        // mode 5.
        if (curMode == 0) {
            charCounts[0] = 0.0f;
            charCounts[1] = 1.0f;
            charCounts[2] = 1.0f;
            charCounts[3] = 1.0f;
            charCounts[4] = 1.0f;
            charCounts[5] = 1.25f;
        } else {
            charCounts[0] = 1.0f;
            charCounts[1] = 2.0f;
            charCounts[2] = 2.0f;
            charCounts[3] = 2.0f;
            charCounts[4] = 2.0f;
            charCounts[5] = 2.25f;
            charCounts[curMode] = 0.0f;
        }
        int processed = 0;
        while (true) {
            int position = startpos + processed;
            // At the end of the message the cheapest mode wins; a tie goes to mode 0 first,
            // otherwise to the single cheapest mode, and mode 1 is the fallback.
            if (position == msg.length()) {
                byte[] minCount = new byte[6];
                int[] intCharCounts = new int[6];
                int min = findMinPenalty(charCounts, intCharCounts, minCount);
                int minCountSum = 0;
                for (int i = 0; i < 6; i++) {
                    minCountSum += minCount[i];
                }
                if (intCharCounts[0] == min) {
                    return 0;
                }
                if (minCountSum == 1 && minCount[5] > 0) {
                    return 5;
                }
                if (minCountSum == 1 && minCount[4] > 0) {
                    return 4;
                }
                if (minCountSum == 1 && minCount[2] > 0) {
                    return 2;
                }
                if (minCountSum == 1 && minCount[3] > 0) {
                    return 3;
                }
                return 1;
            }
            int nextProcessed = processed + 1;
            char charAt = msg.charAt(position);
            if (charAt >= '0' && charAt <= '9') {
                // Two digits share one unit in mode 0. Other characters round up first, so a
                // half-used unit is not shared with them.
                charCounts[0] = charCounts[0] + 0.5f;
            } else if (isLatin1(charAt)) {
                charCounts[0] = (float) Math.ceil((double) charCounts[0]);
                charCounts[0] = charCounts[0] + 2.0f;
            } else {
                charCounts[0] = (float) Math.ceil((double) charCounts[0]);
                charCounts[0] = charCounts[0] + 1.0f;
            }
            if (charAt == ' ' || (charAt >= '0' && charAt <= '9') || (charAt >= 'A' && charAt <= 'Z')) {
                charCounts[1] = charCounts[1] + 0.6666667f;
            } else if (isLatin1(charAt)) {
                charCounts[1] = charCounts[1] + 2.6666667f;
            } else {
                charCounts[1] = charCounts[1] + 1.3333334f;
            }
            if (charAt == ' ' || (charAt >= '0' && charAt <= '9') || (charAt >= 'a' && charAt <= 'z')) {
                charCounts[2] = charCounts[2] + 0.6666667f;
            } else if (isLatin1(charAt)) {
                charCounts[2] = charCounts[2] + 2.6666667f;
            } else {
                charCounts[2] = charCounts[2] + 1.3333334f;
            }
            if (isSafeChar(charAt)) {
                charCounts[3] = charCounts[3] + 0.6666667f;
            } else if (isLatin1(charAt)) {
                charCounts[3] = charCounts[3] + 4.3333335f;
            } else {
                charCounts[3] = charCounts[3] + 3.3333333f;
            }
            if (charAt >= ' ' && charAt <= '^') {
                charCounts[4] = charCounts[4] + 0.75f;
            } else if (isLatin1(charAt)) {
                charCounts[4] = charCounts[4] + 4.25f;
            } else {
                charCounts[4] = charCounts[4] + 3.25f;
            }
            charCounts[5] = charCounts[5] + 1.0f;
            // After four characters the lookahead may stop early once one mode is clearly cheaper.
            if (nextProcessed >= 4) {
                int[] intCharCounts = new int[6];
                byte[] minCount = new byte[6];
                findMinPenalty(charCounts, intCharCounts, minCount);
                int minCountSum = 0;
                for (int i = 0; i < 6; i++) {
                    minCountSum += minCount[i];
                }
                if (intCharCounts[0] < intCharCounts[5] && intCharCounts[0] < intCharCounts[1] && intCharCounts[0] < intCharCounts[2] && intCharCounts[0] < intCharCounts[3] && intCharCounts[0] < intCharCounts[4]) {
                    return 0;
                }
                if (intCharCounts[5] < intCharCounts[0] || (minCount[1] + minCount[2] + minCount[3]) + minCount[4] == 0) {
                    return 5;
                }
                if (minCountSum == 1 && minCount[4] > 0) {
                    return 4;
                }
                if (minCountSum == 1 && minCount[2] > 0) {
                    return 2;
                }
                if (minCountSum == 1 && minCount[3] > 0) {
                    return 3;
                }
                // Mode 1 must win by more than one unit; on a tie with mode 3, the rest of the
                // message decides.
                if (intCharCounts[1] + 1 < intCharCounts[0] && intCharCounts[1] + 1 < intCharCounts[5] && intCharCounts[1] + 1 < intCharCounts[4] && intCharCounts[1] + 1 < intCharCounts[2]) {
                    if (intCharCounts[1] < intCharCounts[3]) {
                        return 1;
                    }
                    if (intCharCounts[1] == intCharCounts[3]) {
                        for (int i = startpos + nextProcessed + 1; i < msg.length(); i++) {
                            char charAt2 = msg.charAt(i);
                            if (charAt2 == '\r' || charAt2 == '*' || charAt2 == '>') {
                                return 3;
                            }
                            if (!isSafeChar(charAt2)) {
                                break;
                            }
                        }
                        return 1;
                    }
                }
            }
            processed = nextProcessed;
        }
    }

    // Initial map capacity that holds expectedSize entries without rehashing
    public static final int mapCapacity(int expectedSize) {
        // Small sizes get one extra slot; larger sizes are divided by the 0.75 load factor, so 12
        // becomes 17. Sizes of 2^30 or more are capped at Integer.MAX_VALUE, and negative sizes
        // come back unchanged.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    public static final Map mapOf(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map map = Collections.singletonMap(pair.first, pair.second);
        Intrinsics.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
        return map;
    }

    /**
     * Converts a failed completion state into a Result failure and passes any other state through
     * unchanged.
     */
    public static final Object toResult(Object state) {
        return state instanceof CompletedExceptionally ? failureResult(((CompletedExceptionally) state).cause) : state;
    }

    // Index of the segment that contains byte position pos
    public static final int segmentIndexOf(SegmentedByteString $this$segment, int pos) {
        Intrinsics.checkNotNullParameter($this$segment, "$this$segment");
        int[] directory = $this$segment.directory;
        int key = pos + 1;
        int low = 0;
        int segmentCount = $this$segment.segments.length;
        Intrinsics.checkNotNullParameter(directory, "$this$binarySearch");
        int high = segmentCount - 1;
        while (true) {
            int index;
            if (low <= high) {
                index = (low + high) >>> 1;
                int value = directory[index];
                if (value < key) {
                    low = index + 1;
                    continue;
                }
                if (value > key) {
                    high = index - 1;
                    continue;
                }
            } else {
                index = -low - 1;
            }
            return index < 0 ? ~index : index;
        }
    }

    /**
     * Keeps the bounds and takes the step's sign from the current progression, so a descending
     * progression stays descending; a zero or negative step throws.
     */
    public static final IntProgression stepBy(IntProgression $this$stepBy, int step) {
        Intrinsics.checkNotNullParameter($this$stepBy, "<this>");
        boolean positive = step > 0;
        Integer valueOf = Integer.valueOf(step);
        Intrinsics.checkNotNullParameter(valueOf, "step");
        if (positive) {
            int first = $this$stepBy.first;
            int last = $this$stepBy.last;
            if ($this$stepBy.step <= 0) {
                step = -step;
            }
            return new IntProgression(first, last, step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + ((Object) valueOf) + '.');
    }

    @Override
    public Object get() {
        List list = FlagList.ALL;
        return FlagSupplier.INSTANCE.get().readValue();
    }

    @Override
    public Object newInstance() {
        return new TreeSet<>();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

}
