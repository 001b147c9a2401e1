package verv.health.fitness.workout.weight.loss.common.ui.component;

import android.view.View;
import android.widget.ImageView;

/**
 * The switcher's click: the SwitcherView branch (kind 7) of the R8-merged
 * app.music.catalog.ContentClickListener, split out so the switcher does not need the dozen
 * screens that class serves.
 */
public final class SwitcherIconClickListener implements View.OnClickListener {
    public final ImageView icon;
    public final SwitcherView switcher;

    public SwitcherIconClickListener(ImageView icon, SwitcherView switcher) {
        this.icon = icon;
        this.switcher = switcher;
    }

    @Override
    public final void onClick(View view) {
        // The icon's own selected flag is the switch state; the listener receives the new value.
        boolean selected = icon.isSelected();
        icon.setSelected(!selected);
        SwitcherView.SwitcherListener listener = switcher.listener;
        // A switcher with no listener still flips its icon.
        if (listener != null) {
            listener.onSwitch(!selected);
        }
    }
}
