/*
 * Runs the categories screen. The screen state lives in a shared content model holder, and data is
 * reloaded in a coroutine launched on the main thread. Each state change is wrapped in a
 * DelegatingLambda and passed to the holder's update call; a reload is launched only afterwards,
 * and only when the caller asks for one. start triggers the first load, and a back press clears
 * the search text.
 */
package app.recipe.categories;

import app.content.VervContentRepository;
import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import app.content.VervContentRepository;
import app.state.CompletedSequence;
import app.ui2.BackPressGate;

import kotlin.jvm.functions.Function1;

public final class CategoryPresenter extends BackPressGate {
   public final String categoryId;
   public final CategoryOrder categoryOrderLoader;
   public final ContentViewModels repository;
   public final VervContentRepository tracker;
   public final CategoryView view;


   public CategoryPresenter(String categoryId, CategoryView view, ContentViewModels repository, VervContentRepository tracker, ContentStringResolver stringResolver) {
      this.categoryId = categoryId;
      this.view = view;
      this.repository = repository;
      this.tracker = tracker;
      CategoryOrder categoryOrder = new CategoryOrder(stringResolver);
      this.categoryOrderLoader = categoryOrder;
   }

   /**
    * The change is submitted to the holder before any reload is launched, so a reload started here
    * comes after the change.
    */
   public final void observe(Function1 action, boolean reload) {
      ContentViewModels repository = this.repository;
      DelegatingLambda update = new DelegatingLambda(action);
      repository.contentModels.update(update);
      if(reload) {
         this.launchOnMain(new UpdateDataCoroutine(this, null));
      }

   }

   /**
    * Clears the search text through the shared ClearSearchLambda; reload decides whether the list
    * is fetched again.
    */
   @Override
   public final void onBackPressedState(boolean reload) {
      this.observe(ClearSearchLambda.INSTANCE, reload);
   }

   @Override
   public final void start() {
      this.launchOnMain(new UpdateDataCoroutine(this, null));
   }

   public interface CategoryView {
      void navigateToRecipes(String categoryId, String codeName, String title);

      void showCategories(CompletedSequence result);

      void showEmpty();
   }
}
