package app.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.music.catalog.ContentClickListener;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.viewbinding.PlanResult;

import clicks.IndexedClickListener;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * Binds the pre-train screen: list setup, app bar offset tracking, switch, start and navigation
 * clicks.
 */
public final class PreTrainBinder extends BasePresenter {
  public AppBarOffsetListener offsetListener;

  public int verticalOffset;

  public final PreTrainBinder.PreTrainActions actions;

  public PreTrainBinder(PreTrainScreen actions, AppViewAccessor viewAccessor) {
    super(viewAccessor, PreTrainBindingFactory.INSTANCE);
    this.actions = actions;
    // -1 ensures the first offset callback from the app bar is treated as a change.
    this.verticalOffset = -1;
  }

  @Override
  public final void onViewCreated(androidx.viewbinding.ViewBinding viewBinding) {
    PlanResult viewBinding1 = (PlanResult)viewBinding;
    viewBinding1.recycler.setHasFixedSize(true);
    viewBinding1.recycler.getContext();
    // Orientation 1 is vertical.
    LinearLayoutManager layoutManager = new LinearLayoutManager(1);
    viewBinding1.recycler.setLayoutManager(layoutManager);
    AppBarOffsetListener listener = new AppBarOffsetListener(this, viewBinding1);
    // Kept so onUnbind can remove this same instance.
    this.offsetListener = listener;
    viewBinding1.appbarLayout.a(listener);
    viewBinding1.switcher.setOnCheckedChangeListener(new SwitchCheckedListener(this));
    viewBinding1.start.setOnClickListener(new ContentClickListener(4, this, viewBinding1));
    viewBinding1.pretrainToolbar.setNavigationOnClickListener(new IndexedClickListener(9, this));
  }

  @Override
  public final void onUnbind(androidx.viewbinding.ViewBinding viewBinding) {
    PlanResult binding = (PlanResult)viewBinding;
    AppBarLayout appBarLayout = binding.appbarLayout;
    AppBarOffsetListener listener = this.offsetListener;

    // Detach the offset listener from the app bar.
    ArrayList listeners = appBarLayout.I1;
    // Either may be null when onViewCreated never ran or the app bar holds no listeners.
    if (listeners != null && listener != null)
      listeners.remove(listener);

    // Clears the listeners so they no longer reach this binder after unbind.
    binding.switcher.setOnCheckedChangeListener(null);
    binding.start.setOnClickListener(null);
    binding.pretrainToolbar.setNavigationOnClickListener(null);
  }

  public interface  PreTrainActions {
    void onSwitchChanged(boolean checked);

    void onSettingsOpened();

    void onNavigateUp();
  }
}
