/*
 * Sets up the categories screen once its views exist. It wires the toolbar's navigation button, a
 * vertical list of equally sized cards with spacing, and an adapter whose row events reach the
 * ScreenListener given at construction. The base class receives RecipeCategoriesBinding as its
 * view factory. List contents arrive later, when ApplyCategoriesLambda fills the adapter.
 */
package app.recipe.categories;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.ui.animation.SpacingItemDecoration;
import app.ui.animation.TallCardSize;
import app.ui.listeners.ViewClickListener;
import app.viewbinding.RecipeCategoriesViewBinding;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;

public final class RecipeCategoriesFragment extends BasePresenter<ViewBinding> {
   public final ScreenListener presenter;

   public RecipeCategoriesFragment(ScreenListener presenter, AppViewAccessor viewAccessor) {
      super(viewAccessor, RecipeCategoriesBinding.INSTANCE);
      Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
      this.presenter = presenter;
   }

   @Override
   public final void onViewCreated(ViewBinding viewBinding) {
      RecipeCategoriesViewBinding binding = (RecipeCategoriesViewBinding) viewBinding;
      Intrinsics.checkNotNullParameter(binding, "viewBinding");
      binding.toolbar.setNavigationOnClickListener(new ViewClickListener(17, this));
      RecyclerView recycler = binding.recycler;
      Context context = recycler.getContext();
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      recycler.setLayoutManager(layoutManager);
      Activity activity = this.viewAccessor.getActivity();
      // The card size comes from the activity, and the adapter applies its width and height to
      // every row it creates.
      TallCardSize cardSize = new TallCardSize(activity);
      CategoryListenerAdapter listener = new CategoryListenerAdapter(this);
      RecipeCategoryAdapter adapter = new RecipeCategoryAdapter(cardSize, listener);
      recycler.setAdapter(adapter);
      // Both margins are read as whole pixels from dimension resources and applied around each
      // card by the decoration.
      int horizontalMargin = recycler.getResources().getDimensionPixelSize(R.dimen.cardHorizontalMargin);
      int verticalMargin = recycler.getResources().getDimensionPixelSize(R.dimen.cardVerticalMargin);
      SpacingItemDecoration decoration = new SpacingItemDecoration(horizontalMargin, verticalMargin);
      recycler.addItemDecoration(decoration);
   }

   /**
    * Receives the screen's user actions; CategoryListenerAdapter passes row open and select events
    * here unchanged.
    */
   public interface ScreenListener {
      void navigateBack();

      void onCategoryOpen(RecipeCategoryItem item);

      void onCategorySelect(RecipeCategoryItem item);
   }
}
