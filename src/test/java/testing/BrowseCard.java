package testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import verv.health.fitness.workout.weight.loss.R;

/** The browse tab's cards, as a returning user on the main tabs reaches them. */
public final class BrowseCard {
    private BrowseCard() { }

    /**
     * Taps the browse tab, then the category card of the name; returns the activity's screens once
     * the opened catalog shows a card titled shown.
     */
    public static ViewGroup open(Activity activity, String category, String shown) throws Exception {
        ReturningUser.tap(activity, 1);
        ViewGroup content = activity.findViewById(R.id.layoutContent);
        RootViewHost.idleUntil(() -> content.findViewById(R.id.recycler) != null
                && RootViewHost.row(content.findViewById(R.id.recycler), category) != null);
        RootViewHost.row(content.findViewById(R.id.recycler), category).performClick();
        ViewGroup screens = activity.findViewById(android.R.id.content);
        RootViewHost.runUntil(() -> RootViewHost.titled(screens, shown) != null);
        return screens;
    }

    /** Taps the card or row titled title under the screens once it shows. */
    public static void tap(ViewGroup screens, String title) throws Exception {
        RootViewHost.runUntil(() -> RootViewHost.titled(screens, title) != null);
        View card = RootViewHost.titled(screens, title);
        card.performClick();
    }

    /** The shown view of the id under the screens (the screens below the top one are hidden), or null. */
    public static <T extends View> T shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T hit = shown(((ViewGroup) view).getChildAt(i), id);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
