/*
 * Presenter for the meal plan day screen. Once the binding exists, it sets up the recycler view
 * and the toolbar. It also receives recipe taps from RecipeAdapter and turns each one into an
 * asynchronous job on the fragment's DayInteractor.
 */
package app.mealplan;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.mvp.RouterBase;

import androidx.viewbinding.ViewBinding;

import listeners.ClickDispatcher;

import viewbinding.MealPlanDayBinding;

public final class DayRecipesPresenter extends BasePresenter<ViewBinding>
        implements RecipeAdapter.OnRecipeClickListener {

    public final MealPlanFragment view;

    public DayRecipesPresenter(MealPlanFragment view, AppViewAccessor viewAccessor) {
        // DayBindingFactory is the factory given to the base presenter, and onViewCreated and
        // DayBinder cast their binding to the MealPlanDayBinding type that this factory returns.
        super(viewAccessor, DayBindingFactory.INSTANCE);
        this.view = view;
    }

    @Override
    public void onRecipeSelected(String recipeId) {
        RouterBase router = view;
        // The fragment's interactor is expected to be a DayInteractor; any other type fails this
        // cast.
        DayInteractor dayInteractor = (DayInteractor) router.getInteractor();
        // The recipe id is carried into the coroutine, and the tap handler does nothing on the
        // calling thread beyond launching it.
        dayInteractor.launchAsync(new RecipeClickCoroutine(dayInteractor, recipeId, null));
    }

    @Override
    public void onViewCreated(ViewBinding viewBinding) {
        MealPlanDayBinding mealPlanDayBinding = (MealPlanDayBinding) viewBinding;
        mealPlanDayBinding.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = mealPlanDayBinding.recyclerView;
        recyclerView.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        mealPlanDayBinding.toolbar.setNavigationOnClickListener(new ClickDispatcher(16, this));
    }
}
