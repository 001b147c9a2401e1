package listeners;

import android.view.View;

import catalog.browse.CatalogFragmentBase;

/**
 * An R8-merged click listener of toolbar navigation buttons: mode selects the screen it serves.
 * Written: the tree lacks it. Mode 7 is the catalog screen's (catalog/browse/CatalogFragmentBase)
 * navigation button, which leaves the catalog through its callbacks; the other modes are not known.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public NavigationClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 7:
                ((CatalogFragmentBase) owner).callbacks.onNavigateUp();
                return;
            default:
                throw new IllegalStateException("Unknown navigation click mode " + mode);
        }
    }
}
