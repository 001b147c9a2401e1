/*
 * One click listener class for two buttons of WebViewFragment, told apart by action: 0 (the
 * toolbar navigation icon) reports onNavigateUp, and any other value reports onCloseClicked, which
 * the fragment uses for the error button.
 */
package app.helpcenter;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int action;

    public final WebViewFragment fragment;

    public ToolbarClickListener(final WebViewFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch(action) {
            case 0: {
                final WebViewFragment this_ = fragment;
                this_.listener.onNavigateUp();
                return;
            }

            default: {
                final WebViewFragment this_ = fragment;
                this_.listener.onCloseClicked();
            }
        }
    }
}
