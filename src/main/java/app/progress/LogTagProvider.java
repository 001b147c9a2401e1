/*
 * Appends the separator " ||| " to the controller's identity string.
 * ProgressLogsPresenter.completeLogging calls it to get the tag for its log line.
 */
package app.progress;

import app.storage.JsonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the log tag of a {@link ProgressLogsController}.
 */
public final class LogTagProvider extends Lambda implements Function0 {
    public final ProgressLogsController controller;

    public LogTagProvider(ProgressLogsController progressLogsController) {
        super(0);
        this.controller = progressLogsController;
    }

    @Override
    public final Object invoke() {
        return JsonUtils.identityString(this.controller) + " ||| ";
    }
}
