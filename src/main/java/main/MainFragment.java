/*
 * Holds the main screen's view. It binds through MainBindingInflater, exposes the content frame as
 * the root group for child screens, and forwards tab taps to MainPresenter. TabsUpdater fills the
 * tabs array, onUnbind clears it, and the tab listener maps strip positions through it.
 */
package main;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.viewbinding.MainBinding;

import kotlin.jvm.functions.Function0;

public final class MainFragment extends BasePresenter<ViewBinding> {
    public interface TabSelectListener {
        void onTabSelected(MainTab tab);
    }

    public final TabSelectListener callbacks;
    public final ContentViewGetter contentViewGetter;
    public MainTab[] tabs;
    public final TabSelectedListener tabSelectionListener;

    public MainFragment(MainPresenter callbacks, AppViewAccessor viewAccessor) {
        super(viewAccessor, MainBindingInflater.INSTANCE);
        this.callbacks = callbacks;
        this.contentViewGetter = new ContentViewGetter(this);
        this.tabSelectionListener = new TabSelectedListener(this);
    }

    @Override
    public final Function0<ViewGroup> getRootGroup() {
        return (Function0<ViewGroup>) (Function0) this.contentViewGetter;
    }

    @Override
    public final void onBind(ViewBinding obj) {
        MainBinding viewBinding = (MainBinding) obj;
        viewBinding.layoutTabs.addOnTabSelectedListener(this.tabSelectionListener);
    }

    @Override
    public final void onUnbind(ViewBinding obj) {
        // Cleared so that the next binding rebuilds the tab strip: TabsUpdater compares against
        // this array, and a null array never equals real tabs.
        this.tabs = null;
    }
}
