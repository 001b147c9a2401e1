package app.root;

import androidx.viewbinding.ViewBinding;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root view with no layout of its own, bound to the parent container.
 */
public final class RootView extends BasePresenter<ViewBinding> {
    /**
     * One listener instance is kept so the same object can be registered again later.
     */
    public final TaskRemovedAdapter taskRemovedListener = new TaskRemovedAdapter(this);

    public RootView(AppViewAccessor appViewAccessor) {
        super(appViewAccessor, ParentViewFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
    }

    /**
     * Attaches the root view to the activity's container (it has no parent view to attach it):
     * bound to the container, then attached, as a parent attaches its children.
     */
    public final void start() {
        bindTo(inflateBinding(getRootGroup().invoke()));
        onAttached();
    }

    @Override // app.mvp.BasePresenter
    public final void onAttached() {
        // Registers for task removal only once attached.
        this.viewAccessor.addPauseListener(this.taskRemovedListener);
    }
}
