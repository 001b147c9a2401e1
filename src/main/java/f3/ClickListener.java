package f3;

import android.view.View;

import app.workout.PracticePostDelegate;

/**
 * Written: the tree lacks it. R8 merged several small click lambdas of the app into this one class
 * with a mode number; each mode is one lambda over its captured object. Only the modes the built
 * files create are here.
 */
public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final Object captured;

    public ClickListener(int mode, Object captured) {
        this.mode = mode;
        this.captured = captured;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 8:
                // The summary's done button (PracticePostDelegate.onBind): its one listener event.
                ((PracticePostDelegate) this.captured).listener.onShareClicked();
                return;
            default:
                throw new IllegalStateException("No click lambda for mode " + this.mode);
        }
    }
}
