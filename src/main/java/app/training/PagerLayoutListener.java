package app.training;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.PracticeGaitBinding;

/**
 * Once the phase pager is laid out, pads its page list by a quarter of its width on each side, so
 * the neighbouring phases show beside the selected one; then it stops listening.
 */
public final class PagerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PracticeGaitBinding binding;

    public PagerLayoutListener(PracticeGaitBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        int width = this.binding.pager.getWidth();
        if (width == 0) {
            return;
        }
        this.binding.pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View child = this.binding.pager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) child;
            list.setPadding(width / 4, 0, width / 4, 0);
            list.setClipToPadding(false);
        }
    }
}
