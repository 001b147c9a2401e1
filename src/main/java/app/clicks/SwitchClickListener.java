package app.clicks;

import android.view.View;

import app.tips.category.TipsScreen;

/**
 * An R8-merged click listener of toolbar navigation buttons: mode selects the screen it serves.
 * Written: the tree lacks it. Mode 28 is a tips category's list (app/tips/category/TipsScreen),
 * whose navigation button goes back through its listener; the other modes are not known.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public SwitchClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 28:
                ((TipsScreen) owner).listener.onBack();
                return;
            default:
                throw new IllegalStateException("Unknown navigation click mode " + mode);
        }
    }
}
