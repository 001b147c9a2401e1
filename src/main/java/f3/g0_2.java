package f3;

import android.view.View;

import app.library.ProgramListController;

/**
 * An R8-merged click listener (a second name of the merged click lambdas, see f3/ClickListener):
 * mode selects the lambda. Written: the tree lacks it. Mode 13 is the library's empty-state action
 * (app/library/ProgramListController), which leaves the library through its listener's onBack;
 * the other modes are not known.
 */
public final class g0_2 implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public g0_2(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 13:
                ((ProgramListController) owner).listener.onBack();
                return;
            default:
                throw new IllegalStateException("No click lambda for mode " + mode);
        }
    }
}
