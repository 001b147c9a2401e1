package gdpr;

import app.mvp.ErrorListener;
import reporting.ErrorReporter;

/**
 * The error listener the initialiser gives the content repository: a failed content or
 * recommendations request is reported to the crash reporter.
 */
public final class GdprEventNames implements ErrorListener {
    @Override
    public void onError(Exception e) {
        ErrorReporter.report(e);
    }
}
