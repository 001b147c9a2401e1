package actions;

import android.view.View;

import logs.LogsScreenPresenter;

/**
 * A click listener the minifier merged from several screens' listeners (the index picks the
 * screen). The tree holds one case, 11: the browse button of an empty logs list, which the logs
 * router takes as its way back to the content (LogsPresenter2.onBack).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(final int index, final Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        if(index == 11)
            ((LogsScreenPresenter) target).listener.onBack();
    }
}
