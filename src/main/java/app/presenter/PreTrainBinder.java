/*
 * Wires the pre-training screen's PlanResult binding to its actions. Construction passes
 * PreTrainBindingFactory.INSTANCE to BasePresenter so the base can build the binding.
 * onViewCreated sets up a vertical list and attaches the offset, switch, start and navigation
 * listeners. onUnbind detaches each of them. The binder and AppBarOffsetListener share
 * verticalOffset.
 */
package app.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.viewbinding.PlanResult;


import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class PreTrainBinder extends BasePresenter<PlanResult> {
  /**
   * The listener is stored so that onUnbind can remove this same instance from the app bar.
   */
  public AppBarOffsetListener offsetListener;

  /**
   * The last app bar offset seen by AppBarOffsetListener.
   */
  public int verticalOffset;

  public final PreTrainBinder.PreTrainActions actions;

  public PreTrainBinder(PreTrainBinder.PreTrainActions actions, AppViewAccessor viewAccessor) {
    super(viewAccessor, PreTrainBindingFactory.INSTANCE);
    this.actions = actions;
    // AppBarLayout reports offsets from 0 down to minus the scroll range. The first offset
    // reported, such as 0 when expanded, differs from -1 and triggers a layout.
    this.verticalOffset = -1;
  }

  @Override
  public final void onViewCreated(PlanResult viewBinding) {
    PlanResult viewBinding1 = (PlanResult)viewBinding;
    viewBinding1.recycler.setHasFixedSize(true);
    viewBinding1.recycler.getContext();
    // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not in reverse
    // order.
    LinearLayoutManager layoutManager = new LinearLayoutManager(viewBinding1.recycler.getContext(), 1, false);
    viewBinding1.recycler.setLayoutManager(layoutManager);
    AppBarOffsetListener listener = new AppBarOffsetListener(this, viewBinding1);
    this.offsetListener = listener;
    viewBinding1.appbarLayout.addOnOffsetChangedListener(listener);
    viewBinding1.switcher.setOnCheckedChangeListener(new SwitchCheckedListener(this));
    viewBinding1.start.setOnClickListener(new StartClickListener(this, viewBinding1));
    viewBinding1.pretrainToolbar.setNavigationOnClickListener(new NavigateUpClickListener(this));
  }

  @Override
  public final void onUnbind(PlanResult viewBinding) {
    PlanResult binding = (PlanResult)viewBinding;
    AppBarLayout appBarLayout = binding.appbarLayout;
    AppBarOffsetListener listener = this.offsetListener;

    // Detach the offset listener from the app bar.
    // Either may be null when onViewCreated never ran or the app bar holds no listeners.
    appBarLayout.removeOnOffsetChangedListener(listener);

    // Clearing the remaining listeners drops their references to this binder.
    binding.switcher.setOnCheckedChangeListener(null);
    binding.start.setOnClickListener(null);
    binding.pretrainToolbar.setNavigationOnClickListener(null);
  }

  /**
   * Receives the switch changes the binder forwards. The settings and navigate-up callbacks are
   * named for the start button and toolbar listeners, whose code is not shown.
   */
  public interface  PreTrainActions {
    void onSwitchChanged(boolean checked);

    void onSettingsOpened();

    void onNavigateUp();
  }
}
