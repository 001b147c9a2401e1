/*
 * Kotlin three-argument function that inflates the logs_list layout under a parent, optionally
 * adds it to that parent, and returns a LogsListBinding after checking that six child views exist.
 * LogsScreenPresenter passes the shared INSTANCE to its base presenter as the binding factory.
 */
package logs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;
import app.viewbinding.LogsListBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import verv.health.fitness.workout.weight.loss.R;

public final class LogsBindingInflater extends Lambda implements Function3 {

    public static final LogsBindingInflater INSTANCE = new LogsBindingInflater();

    public LogsBindingInflater() {
        // Arity 3 matches the inflater, parent and attach arguments that invoke expects.
        super(3);
    }

    @Override
    public final Object invoke(
            Object inflaterArg,
            Object parentArg,
            Object attachArg
    ) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup group = (ViewGroup) parentArg;
        boolean attach = ContentHelpersKt.unboxChecked((Boolean) attachArg, inflater, "i", group, "p");
        // Always inflated detached; the attach flag is honoured by the explicit addView below
        // rather than by inflate.
        View root = inflater.inflate(R.layout.logs_list, group, false);
        if (attach) {
            group.addView(root);
        }
        // viewId holds the id about to be checked, so the exception at the end names the first
        // view that is missing.
        int viewId = R.id.browseIcon;

        // browseIcon, message and title are only checked for presence; besides the root, the
        // binding keeps just btnBrowse, groupEmptyLogs and listLogs.
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.browseIcon) != null) {
            viewId = R.id.btnBrowse;
            TextView btnBrowse = (TextView) ViewBindings.findChildViewById(root, R.id.btnBrowse);
            if (btnBrowse != null) {
                viewId = R.id.groupEmptyLogs;
                Group groupEmptyLogs = (Group) ViewBindings.findChildViewById(root, R.id.groupEmptyLogs);
                if (groupEmptyLogs != null) {
                    viewId = R.id.listLogs;
                    RecyclerView listLogs = (RecyclerView) ViewBindings.findChildViewById(root, R.id.listLogs);
                    if (listLogs != null) {
                        viewId = R.id.message;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.message) != null) {
                            viewId = R.id.title;
                            if ((TextView) ViewBindings.findChildViewById(root, R.id.title) != null) {
                                 return new LogsListBinding(
                                         (ConstraintLayout) root,
                                         btnBrowse, groupEmptyLogs, listLogs
                                 );
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; if attach was true, the root has already
        // been added to the parent by this point.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }
}
