package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of R.layout.logs_list (a practice's logs: the list, or the empty state with its
 * browse button); logs/LogsBindingInflater looks its views up.
 */
public final class LogsListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnBrowse;
    public final Group groupEmptyLogs;
    public final RecyclerView listLogs;

    public LogsListBinding(ConstraintLayout rootView, TextView btnBrowse, Group groupEmptyLogs, RecyclerView listLogs) {
        this.rootView = rootView;
        this.btnBrowse = btnBrowse;
        this.groupEmptyLogs = groupEmptyLogs;
        this.listLogs = listLogs;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
