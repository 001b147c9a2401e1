package app.recipe.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import subscription.SubscriptionRepository;

import testing.BrowseCard;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import testing.ReturningUser;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The recipe book as a returning user reaches it (browse, the nutrition catalog with its meal plan
 * and recipe book sections, the recipe group's card): the group's categories in their fixed order
 * with their recipe counts; a category opens its recipe list, where a recipe is locked without a
 * membership (its tap shows the paywall) and opens the recipe screen with one; back closes the
 * recipe, the list and the categories in turn.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state): earlier tests leave the app's stores and players set.
@Config(instrumentedPackages = "recipe.categories")
public class RecipeCategoriesTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    public void categoriesInOrderACategoryItsRecipesLockedUntilPaid() throws Exception {
        Activity activity = user.start();
        ViewGroup screens = BrowseCard.open(activity, "Nutrition", "All recipes");
        // The nutrition catalog: its meal plans, then its recipe book.
        assertTrue(RootViewHost.hasText(screens, "Meal plan") && RootViewHost.hasText(screens, "Recipe book"));
        BrowseCard.tap(screens, "All recipes");
        RootViewHost.runUntil(() -> RootViewHost.titled(screens, "Dinner") != null);
        RecyclerView categories = BrowseCard.shown(screens, R.id.recycler);
        assertEquals(List.of("Breakfast", "Salads", "Dinner"), texts(categories, R.id.title));
        assertEquals(List.of("2 recipes", "1 recipe", "2 recipes"), texts(categories, R.id.recipesCount));

        BrowseCard.tap(screens, "Breakfast");
        RootViewHost.runUntil(() -> RootViewHost.titled(screens, "Omelette") != null);
        RecyclerView recipes = BrowseCard.shown(screens, R.id.recycler);
        assertEquals(List.of("Porridge", "Omelette"), texts(recipes, R.id.title));

        // No membership: a recipe's tap shows the locked-nutrition paywall.
        BrowseCard.tap(screens, "Porridge");
        RootViewHost.runUntil(() -> screens.findViewById(R.id.webview) != null);
        activity.onBackPressed();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.webview) == null && RootViewHost.titled(screens, "Porridge") != null);

        // With one, the recipe opens; back closes the recipe, then the list, then the categories.
        PlayStoreStandIn.own(BillingClient.ProductType.SUBS,
                new Purchase("{\"productId\":\"premium_month\",\"purchaseToken\":\"token-1\"}", "signature"));
        MainLooperCoroutines.await((scope, c) -> new SubscriptionRepository().updatePurchaseUserPortrait(c));
        BrowseCard.tap(screens, "Porridge");
        RootViewHost.runUntil(() -> screens.findViewById(R.id.txtTitle) != null
                && "Porridge".contentEquals(((TextView) screens.findViewById(R.id.txtTitle)).getText()));
        assertNull(screens.findViewById(R.id.webview));
        activity.onBackPressed();
        RootViewHost.runUntil(() -> screens.findViewById(R.id.txtTitle) == null && RootViewHost.titled(screens, "Omelette") != null);
        activity.onBackPressed();
        RootViewHost.runUntil(() -> RootViewHost.titled(screens, "Salads") != null);
        activity.onBackPressed();
        RootViewHost.runUntil(() -> RootViewHost.titled(screens, "Lean week") != null);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(id);
            texts.add(((TextView) text).getText().toString());
        }
        return texts;
    }
}
