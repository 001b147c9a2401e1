package f3;

import android.view.View;

import app.tips.categories.TipsCategoryListFragment;

/**
 * An R8-merged click listener of toolbar navigation buttons: mode selects the screen it serves.
 * Written: the tree lacks it. Mode 27 is the tips categories screen's
 * (app/tips/categories/TipsCategoryListFragment) navigation button, which closes the screen through
 * its presenter; the other modes are not known.
 */
public final class FunctionAdapter implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public FunctionAdapter(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 27:
                ((TipsCategoryListFragment) owner).presenter.onClose();
                return;
            default:
                throw new IllegalStateException("Unknown navigation click mode " + mode);
        }
    }
}
