package testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import analytics2.ContentEventTracker;
import analytics2.EventSource;
import app.browse.BrowseCategoryPresenter;
import app.browse.BrowseController;
import app.browse.BrowseFragment;
import app.content.ContentViewModels;
import app.content.VervContentRepository;
import app.data.AppContainer;
import app.device.DisplayMode;
import app.mvp.AppViewAccessor;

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

    /** The browse tab's presenter, built and bound as MainPresenter builds it (its listener ignored). */
    public static BrowseCategoryPresenter browseTab() {
        BrowseCategoryPresenter browse = new BrowseCategoryPresenter(new BrowseCategoryPresenter.PresenterListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onCategoryEvent(DisplayMode event) {
            }
        }, new ContentEventTracker(EventSource.BROWSE));
        browse.bind(new BrowseController(browse, new ContentViewModels(), new VervContentRepository(),
                new AppContainer()), new BrowseFragment(browse, AppViewAccessor.instance));
        return browse;
    }

    /** The text of the TextView of the id under the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The screen (a child of the activity's content view) that holds the view. */
    public static View screenOf(ViewGroup screens, View view) {
        while (view.getParent() != screens) {
            view = (View) view.getParent();
        }
        return view;
    }
}
