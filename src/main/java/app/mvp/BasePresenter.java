/*
 * Ties a presenter to a view binding inside a host's root ViewGroup and manages child presenters
 * stacked in that group. attachChild inflates a child's binding when its root is not already in
 * the host group, inserts it below the first InsetsAware child, recomputes visibility, then calls
 * bindTo and onAttached. bindTo swaps the current binding, calling onUnbind on the old one, then
 * onBind, and replays the keyed binding actions. detachChild runs onDetach, removes the child's
 * root, recomputes visibility and ends with onViewDestroyed, which unbinds and clears viewBinding.
 */
package app.mvp;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import insets.InsetsAware;
import app.storage.JsonUtils;

import androidx.viewbinding.ViewBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasePresenter<VB extends ViewBinding> implements ViewLifecycleListener {
    public final ScreenHost viewAccessor;
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater;
    /**
     * Binding most recently produced by inflateBinding; onViewDestroyed clears it only when it is
     * the same object as viewBinding.
     */
    public VB inflatedBinding;
    /**
     * Binding currently bound; null before the first bindTo and again after onViewDestroyed.
     */
    public VB viewBinding;
    public final Function0<ViewGroup> rootGroup;
    /**
     * Actions keyed by name, run in insertion order on each bindTo that changes the binding; they
     * are never cleared, so they replay after a later rebind.
     */
    public LinkedHashMap<String, Function1<VB, Unit>> bindingActions;
    public final Function0<String> tagProvider;

    public BasePresenter(ScreenHost viewAccessor, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
        this.viewAccessor = viewAccessor;
        this.inflater = (Function3) inflater;
        // The root view is fetched on every invoke, and the null check throws at that point, not
        // when the presenter is constructed.
        this.rootGroup = () -> {
            ViewGroup group = this.viewAccessor.getRootView();
            Intrinsics.checkNotNull(group);
            return group;
        };
        this.bindingActions = new LinkedHashMap<>();
        // Log tag computed from this presenter at each log call.
        this.tagProvider = () -> JsonUtils.identityString(this);
    }

    // Keeps the topmost non-inset child visible and hides every child below it.
    public static void updateChildVisibility(ViewGroup parentRoot) {
        int childCount = parentRoot.getChildCount();
        if (childCount > 0) {
            boolean visibleSeen = false;
            // Walks from top (last index) down, e.g. children [A, B, Inset]: Inset is left
            // unchanged, B becomes VISIBLE, A becomes GONE; once a visible child is found, even
            // InsetsAware children below it become GONE.
            for (int i = childCount - 1; -1 < i; i--) {
                View child = parentRoot.getChildAt(i);
                if (visibleSeen) {
                    child.setVisibility(View.GONE);
                } else if (!(child instanceof InsetsAware)) {
                    child.setVisibility(View.VISIBLE);
                    visibleSeen = true;
                }
            }
        }
    }

    public <T extends ViewBinding> void attachChild(BasePresenter<T> childPresenter) {
        Intrinsics.checkNotNullParameter(childPresenter, "childPresenter");
        ViewGroup rootGroupView = getRootGroup().invoke();
        T binding = childPresenter.viewBinding;
        View bindingRoot = binding != null ? binding.getRoot() : null;

        // A binding whose root already sits in the host group is reused without inflating or
        // re-adding it; bindTo then sees the same binding and only logs.
        if (!Intrinsics.areEqual(bindingRoot != null ? bindingRoot.getParent() : null, rootGroupView)) {
            binding = childPresenter.inflateBinding(rootGroupView);
            View childRoot = binding.getRoot();
            ViewGroup parentForAttach = rootGroupView;

            // Insert below the first inset view, or on top when there is none.
            int count = parentForAttach.getChildCount();
            int insertIndex = -1;
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    ViewGroup v = parentForAttach;
                    View child = v.getChildAt(i);
                    if (child instanceof InsetsAware) {
                        // E.g. [A, Inset, B] gives index 1, so the new view lands just below
                        // Inset; with no inset view, -1 makes addView append it on top.
                        insertIndex = i;
                        break;
                    }
                }
            }
            parentForAttach.addView(childRoot, insertIndex);
            updateChildVisibility(parentForAttach);

        }

        T binding2 = binding;
        childPresenter.bindTo(binding2);
        // onAttached runs on every attach, including the reuse path.
        childPresenter.onAttached();
    }

    public final void addBindingAction(String key, Function1<? super VB, Unit> action) {
        // Reusing a key replaces the earlier action but keeps its original position in the replay
        // order.
        bindingActions.put(key, (Function1<VB, Unit>) action);
        VB binding = viewBinding;
        // Runs at once when already bound, so an action added late still sees the current binding.
        if (binding != null) {
            action.invoke(binding);
        }
    }

    public final void bindTo(VB vb) {
        String tag = tagProvider.invoke();
        String msg = "bindTo: " + vb + " | current=" +
                (Intrinsics.areEqual(viewBinding, vb) ? "same" : JsonUtils.identityString(viewBinding));
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        // Rebinding the same object only logs; hooks and actions do not run again.
        if (!Intrinsics.areEqual(viewBinding, vb)) {
            VB previous = viewBinding;
            if (previous != null) {
                // onUnbind sees the old binding before viewBinding is replaced.
                onUnbind(previous);
            }
            viewBinding = vb;
            onBind(vb);
            for (Map.Entry<String, Function1<VB, Unit>> entry : bindingActions.entrySet()) {
                entry.getValue().invoke(vb);
            }
        }
    }

    public void onAttached() {
    }

    public <T extends ViewBinding> void detachChild(BasePresenter<T> childPresenter) {
        Intrinsics.checkNotNullParameter(childPresenter, "childPresenter");
        String tag = tagProvider.invoke();
        String msg = "detach: " + JsonUtils.identityString(childPresenter) + " | child's viewBinding=" +
                JsonUtils.identityString(childPresenter.viewBinding);
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        // onDetach runs while the child is still bound and its view still attached.
        childPresenter.onDetach();
        T binding = childPresenter.viewBinding;
        // A child that was never bound has no view to remove but still gets onViewDestroyed.
        if (binding != null) {
            ViewGroup rootGroupView = getRootGroup().invoke();
            rootGroupView.removeView(binding.getRoot());
            updateChildVisibility(rootGroupView);
        }
        childPresenter.onViewDestroyed();
    }

    public Function0<ViewGroup> getRootGroup() {
        return rootGroup;
    }

    @Override
    public final void onViewAlive() {
    }

    public void onBind(VB vb) {
        Intrinsics.checkNotNullParameter(vb, "viewBinding");
    }

    public void onDetach() {
    }

    @Override
    public final void onViewDestroyed() {
        String tag = tagProvider.invoke();
        StringBuilder sb = new StringBuilder();
        sb.append("onViewDestroyed: ");
        sb.append(JsonUtils.identityString(viewBinding));
        sb.append(" | inflated=");
        sb.append(Intrinsics.areEqual(inflatedBinding, viewBinding) ? "same" : JsonUtils.identityString(inflatedBinding));
        String msg = sb.toString();
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.v(tag, msg);
        if (Intrinsics.areEqual(inflatedBinding, viewBinding)) {
            inflatedBinding = null;
        }
        VB binding = viewBinding;
        if (binding != null) {

            String tag2 = tagProvider.invoke();
            String msg2 = "unbindFrom: " + JsonUtils.identityString(binding) + " | current=" +
                    (Intrinsics.areEqual(viewBinding, binding) ? "same" : JsonUtils.identityString(viewBinding));
            Intrinsics.checkNotNullParameter(tag2, "tag");
            Intrinsics.checkNotNullParameter(msg2, "msg");
            Log.d(tag2, msg2);
            onUnbind(binding);
            // Clears viewBinding only if onUnbind did not bind something else meanwhile.
            if (Intrinsics.areEqual(viewBinding, binding)) {
                viewBinding = null;
            }
        }
    }

    @Override
    public void onViewStatePreserving() {
    }

    public final VB inflateBinding(ViewGroup parentView) {
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        Function3<LayoutInflater, ViewGroup, Boolean, VB> function3 = inflater;
        LayoutInflater from = LayoutInflater.from(parentView.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parentView.context)");
        // attachToParent is false, so the view is not added here; attachChild adds it at a chosen
        // index.
        VB binding = function3.invoke(from, parentView, false);
        inflatedBinding = binding;
        // onViewCreated runs before the binding is returned, and so before bindTo and onBind.
        onViewCreated(binding);
        return binding;
    }

    public void onUnbind(VB vb) {
    }

    public void onViewCreated(VB vb) {
        Intrinsics.checkNotNullParameter(vb, "viewBinding");
    }
}
