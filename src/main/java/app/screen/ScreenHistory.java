/*
 * Keeps a process-wide stack of screen names and reports each change of its top entry to
 * ScreenAnalytics. The stack is static, so every caller going through instance shares it.
 */
package app.screen;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenHistory implements ScreenNavigator {

    public static final ScreenHistory instance = new ScreenHistory();

    public static final LinkedList<String> screenStack = new LinkedList<>();

    public static final ScreenAnalytics analytics = new ScreenAnalytics();

    @Override
    public final void push(final String screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        final String peek = screenStack.peekLast();
        // Pushing the name already on top does nothing, so repeats are neither stacked nor
        // reported.
        if (!Intrinsics.areEqual(peek, screen)) {
            screenStack.add(screen);
            ScreenAnalytics.reportScreenChange(peek, screen);
        }
    }

    @Override
    public final void replace(final String screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        final String peek = screenStack.peekLast();
        if (!Intrinsics.areEqual(peek, screen)) {
            // On an empty stack pollLast returns null, so replace acts as a push and is reported
            // with closed "na".
            final String previous = screenStack.pollLast();
            screenStack.add(screen);
            ScreenAnalytics.reportScreenChange(previous, screen);
        }
    }

    @Override
    public final void clear() {
        // Empties the stack without reporting a change.
        screenStack.clear();
    }

    @Override
    public final void remove(final String current) {
        Intrinsics.checkNotNullParameter(current, "screen");
        // Pops only when the name is on top, then reports the entry below it as opened; a name
        // deeper in the stack is left in place.
        if (Intrinsics.areEqual(screenStack.peekLast(), current)) {
            String poll = screenStack.pollLast();
            ScreenAnalytics.reportScreenChange(poll, screenStack.peekLast());
        }
    }
}
