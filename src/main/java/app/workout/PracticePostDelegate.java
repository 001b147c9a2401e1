/*
 * View-side presenter for the practice post screen: BasePresenter inflates it through
 * PracticePostBindingInflater, onBind wires the done button and onUnbind clears it. It also owns
 * the DurationFormatter that PracticePostBindAction uses, and keeps the PracticePostPresenter as
 * its listener.
 */
package app.workout;

import f3.ClickListener;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;

import app.ui.DurationFormatter;

import app.viewbinding.PracticePostBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PracticePostDelegate extends BasePresenter<ViewBinding> {
    public final Listener listener;
    public final DurationFormatter durationFormatter;

    public interface Listener {
        void onShareClicked();
    }

    public PracticePostDelegate(PracticePostPresenter listener, AppViewAccessor viewAccessor) {
        super(viewAccessor, PracticePostBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
        this.listener = listener;
        this.durationFormatter = new DurationFormatter();
    }

    @Override
    public final void onBind(ViewBinding binding) {
        PracticePostBinding viewBinding = (PracticePostBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // Set on every bind, so a re-bound view gets a fresh listener tied to this delegate.
        viewBinding.doneButton.setOnClickListener(new ClickListener(8, this));
    }

    /**
     * Clearing the listener on unbind keeps the view from holding this delegate after it is
     * detached.
     */
    @Override
    public final void onUnbind(ViewBinding binding) {
        ((PracticePostBinding) binding).doneButton.setOnClickListener(null);
    }
}
