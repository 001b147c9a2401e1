package app.music.catalog;

import android.view.View;

import logs.LogsAdapter;

/**
 * A click listener the minifier merged from several lists' row listeners (the index picks the
 * list). The tree holds one case, 9: a row of a practice's logs, which opens that log.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int index;
    public final Object item;
    public final Object listener;

    public MultiClickListener(final int index, final Object item, final Object listener) {
        this.index = index;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void onClick(final View view) {
        if(index == 9) {
            final LogsAdapter.LogRow row = (LogsAdapter.LogRow) item;
            ((LogsAdapter.LogSelectedListener) listener).onLogSelected(row.logId, row.logsType);
        }
    }
}
