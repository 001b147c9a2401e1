package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.Attachable;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;

import verv.health.fitness.workout.weight.loss.R;

/**
 * Hosts one screen as RootActivity hosts screens: a root router attached in the activity's root
 * view adds the screen as its child. The screen is built when the activity is created.
 */
public final class RootViewHost extends Activity {
    private static Supplier<? extends Attachable> screen;

    public static Activity show(Supplier<? extends Attachable> build) {
        screen = build;
        return Robolectric.buildActivity(RootViewHost.class).setup().get();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ScreenHost.host(this, screen.get());
    }

    /** The list row whose title (or, for a plain text row, whose text) reads the text, or null. */
    public static View row(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child instanceof TextView ? (TextView) child : child.findViewById(R.id.title);
            if (text != null && title.contentEquals(text.getText())) {
                return child;
            }
        }
        return null;
    }

    /**
     * The clickable view (a card or row) around the visible view with id title whose text reads the
     * title, anywhere under root laid out tall enough for every row; null while there is none.
     */
    public static View titled(View root, String title) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return search(root, title);
    }

    /** Whether a text view anywhere under view reads the text. */
    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View search(View view, String title) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == R.id.title && view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (clickable.getParent() instanceof View && !clickable.hasOnClickListeners()) {
                clickable = (View) clickable.getParent();
            }
            return clickable.hasOnClickListeners() ? clickable : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = search(((ViewGroup) view).getChildAt(i), title);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper, its clock moving as a device's would (50 ms a step), until the condition
     * holds (20 s at most): the app's first launch waits up to 5 s of that clock for a deep link.
     */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        runUntil(condition, 20);
    }

    /** As runUntil, waiting the seconds given at most (a track played to its end). */
    public static void runUntil(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.nanoTime() + seconds * 1_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("the screen did not show it within " + seconds + " s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("the screen did not show it within 20 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
