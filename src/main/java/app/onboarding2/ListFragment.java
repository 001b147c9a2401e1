/*
 * A presenter for a list screen built on ListFragmentBinding, holding the handler that gets item
 * selection and deselection, each by an int, through ListCallbacks.
 */
package app.onboarding2;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import viewbinding.ListFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import selection.ListSelectionHandler;

public final class ListFragment extends BasePresenter<ListFragmentBinding> {
    public final ListCallbacks listener;

    public ListFragment(ListSelectionHandler listSelectionHandler,
            AppViewAccessor appViewAccessor) {
        super(appViewAccessor, ListItemBindingInflater.INSTANCE);
        // A null accessor is rejected only after the base constructor has already run with it.
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
        this.listener = listSelectionHandler;
    }

    public interface ListCallbacks {
        void onItemSelected(int i);

        void onItemDeselected(int i);
    }
}
