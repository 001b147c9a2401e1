/*
 * Bundles static helpers with a screen-name implementation: writeText stores a string in a file as
 * UTF-8, and throwOnFailure turns a failed kotlin Result into a thrown exception. The class is
 * also its own ScreenNames, holds two shared instances and a static ads store reference, and
 * exposes the login deep-link bus through outbound.
 */
package login;

import analytics2.AnalyticsDestination;
import kotlin.text.Charsets;
import kotlin.Result;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import app.practice.BasePracticeNavigationPresenter.ScreenNames;
import kotlin.jvm.internal.Intrinsics;
import verv.health.fitness.workout.weight.loss.ads.data.AdsRepository;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public class CommonUtils implements ScreenNames {
    /**
     * Static and never assigned in this class, so it stays null until other code sets it.
     */
    public static AdsRepository appStore;
    public static final CommonUtils primary = new CommonUtils();
    public static final CommonUtils secondary = new CommonUtils();
    /**
     * A one-entry list of analytics destinations, holding only Firebase.
     */
    public static final AnalyticsDestination[] providers = {AnalyticsDestination.FIREBASE};

    /** The deep-link values RootActivity hands on (login.LoginEvents), which the start-up routing waits for. */
    public final realm.RealmEventBus<String> outbound = LoginEvents.events;

    /**
     * Replaces the file's contents: FileOutputStream creates or truncates the file before the
     * bytes are written.
     */
    public static void writeText(File file, String text) throws IOException {
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(charset, "charset");
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(bytes);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                // Closes with the pending error, so a failure during close is attached to it
                // instead of hiding the write error.
                CloseableKt.closeFinally((Closeable) fileOutputStream, error);
                throw rethrown;
            }
        }
        CloseableKt.closeFinally((Closeable) fileOutputStream, (Throwable) null);
    }

    /**
     * Does nothing for a successful value; for a Result.Failure it throws the stored exception as
     * is, checked ones included, without wrapping.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String helperScreen() {
        return "";
    }

    @Override
    public String tertiaryScreen() {
        // Only the tertiary screen has a name; the other three return an empty string.
        return "Meditation";
    }

    @Override
    public String primaryScreen() {
        return "";
    }

    @Override
    public String secondaryScreen() {
        return "";
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets a checked throwable leave without a throws clause, and the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
