/*
 * Immutable result of a logs load: the rows to show and the kind of log they belong to.
 */
package logs;

import java.util.ArrayList;
import java.util.List;

import app.content.free.CardKind;

public final class LogsState {

    public final List<LogItem> items;

    public final CardKind logsType;

    public LogsState(List<LogItem> items, CardKind logsType) {
        super();
        this.items = items;
        this.logsType = logsType;
    }
}
