/*
 * View side of the recipe screen: it builds its binding through RecipeBindingFactory and forwards
 * button presses to RecipePresenter through RecipeFragmentListener. When the binding is ready,
 * onBind wires the back and complete clicks, the title fade on scroll and the three list adapters.
 * RecipeContentBinder later fills those adapters and skips any that is still null, so content
 * bound before onBind leaves the lists empty.
 */
package app.recipe;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;

import androidx.viewbinding.ViewBinding;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;

import app.viewbinding.RecipeViewBinding;

import app.ui.ScrollFadeHelper;

import w8.MathUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeFragment extends BasePresenter<ViewBinding> {
    /**
     * Created in onBind and read by RecipeContentBinder; null means the binding has not been set
     * up yet.
     */
    public CategoryTagAdapter categoryAdapter;
    public IngredientAdapter ingredientAdapter;
    /**
     * Receives back and complete clicks. The constructor stores RecipePresenter here, so the
     * presenter handles both.
     */
    public final RecipeFragmentListener listener;
    public StepAdapter stepAdapter;

    public interface RecipeFragmentListener {
        void onCompleteClicked();

        void onBackClicked();
    }

    public RecipeFragment(RecipePresenter recipePresenter, AppViewAccessor appViewAccessor) {
        super(appViewAccessor, RecipeBindingFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
        this.listener = recipePresenter;
    }

    @Override // app.mvp.BasePresenter
    public final void onDetach() {
        // Only the step and ingredient adapters are cleared; categoryAdapter stays set until the
        // next onBind replaces it.
        this.stepAdapter = null;
        this.ingredientAdapter = null;
    }

    @Override // app.mvp.BasePresenter
    public final void onBind(ViewBinding binding) {
        RecipeViewBinding recipeViewBinding = (RecipeViewBinding) binding;
        Intrinsics.checkNotNullParameter(recipeViewBinding, "viewBinding");
        // Action 0 is back and 1 is complete, as RecipeActionClickListener expects.
        recipeViewBinding.btnUp.setOnClickListener(new RecipeActionClickListener(this, 0));
        recipeViewBinding.viewBtnCompleteBackground.setOnClickListener(new RecipeActionClickListener(this, 1));
        TextView textView = recipeViewBinding.txtTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.txtTitle");
        TextView textView2 = recipeViewBinding.txtTitleAppBar;
        Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.txtTitleAppBar");
        ImageView imageView = recipeViewBinding.imgToolbar;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.imgToolbar");
        // The fade helper works on both titles and the toolbar image, and every scroll change of
        // scrollable triggers it.
        ScrollFadeHelper scrollFadeHelper = new ScrollFadeHelper(textView, textView2, imageView);
        recipeViewBinding.scrollable.setOnScrollChangeListener(new AlphaScrollListener(scrollFadeHelper));
        this.categoryAdapter = new CategoryTagAdapter();
        // Category tags use a flexbox layout manager so they can wrap across lines; the ingredient
        // and step lists get no layout manager here.
        recipeViewBinding.recyclerCategories.setLayoutManager(new FlexboxLayoutManager(MathUtils.getContext(recipeViewBinding)));
        recipeViewBinding.recyclerCategories.setAdapter(this.categoryAdapter);
        this.ingredientAdapter = new IngredientAdapter();
        recipeViewBinding.recyclerIngredients.setAdapter(this.ingredientAdapter);
        this.stepAdapter = new StepAdapter();
        recipeViewBinding.recyclerSteps.setAdapter(this.stepAdapter);
    }
}
