package navigation;

import app.content.free.ContentType;
import app.mvp.Attachable;
import app.rating.RtaRepository;
import app.rating.TriggerAction;
import app.rating.TriggerJob;
import app.rating.TriggerReporter;

/**
 * Builds the rate-the-app trigger that the post-practice feedback screen adds as a child when it is
 * dismissed: it asks for the prompt once a practice is over and reports the practice's type.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Attachable create(final ContentType type) {
        // The trigger type is the enum as the minifier stored it: its ordinal plus one.
        final TriggerReporter reporter = new TriggerReporter(type.ordinal() + 1, null);
        reporter.interactor = new TriggerAction(reporter, new RtaRepository(), new TriggerJob());
        return reporter;
    }
}
