/*
 * View side of the settings screen. It inflates the settings layout into a SettingsBinding, fills
 * its recycler with a SettingsAdapter and reports user actions through Callbacks. onBind wires the
 * list and toolbar each time a binding is attached, and onUnbind detaches the adapter again.
 * SettingsPresenter implements Callbacks and reaches the binding later by queuing actions through
 * addBindingAction.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.viewbinding.SettingsBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class SettingsFragment extends BasePresenter<ViewBinding> {
  public final Callbacks callbacks;

  public SettingsFragment(SettingsPresenter callbacks,
      AppViewAccessor viewAccessor) {
    // Binding factory passed to the base class. It inflates without attaching, then adds the view
    // to the parent only when the attach flag is true.
    super(viewAccessor, (inflater, group, attachToParent) -> {
          LayoutInflater layoutInflater = (LayoutInflater) inflater;
          ViewGroup viewGroup = (ViewGroup) group;
          boolean p = ContentHelpersKt.unboxChecked((Boolean) attachToParent, layoutInflater, "i", viewGroup, "p");
          View inflated = layoutInflater.inflate(R.layout.settings, viewGroup, false);
          if (p) viewGroup.addView(inflated);
          // id always names the view currently being looked up, so a null lookup puts that view's
          // resource name in the thrown message. For example, a missing toolbar yields the
          // toolbar's name, never the recycler's.
          int id = R.id.recycler;
          RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.recycler);
          if (recycler != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflated, R.id.toolbar);
            if (toolbar != null) {
              id = R.id.touchInterceptor;
              View touchInterceptor = ViewBindings.findChildViewById(inflated, R.id.touchInterceptor);
              if (touchInterceptor != null) {

                return new SettingsBinding((InsetsConstraintLayout) inflated, recycler, toolbar, touchInterceptor);
              }
            }
          }

          String str;
          str = inflated.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(str));
        });
    Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
    // The presenter is stored as Callbacks; every row and toolbar action in this class goes out
    // through this field.
    this.callbacks = callbacks;
  }

  @Override
  public final void onBind(ViewBinding viewBinding) {
    SettingsBinding settingsBinding = (SettingsBinding) viewBinding;
    Intrinsics.checkNotNullParameter(settingsBinding, "viewBinding");
    RecyclerView recyclerView = settingsBinding.recycler;
    recyclerView.getContext();
    // A fresh layout manager and adapter are set on every bind. The adapter's rows reach the
    // presenter through a FragmentListenerForwarder.
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    SettingsAdapter.Listener listener = new FragmentListenerForwarder(this);
    recyclerView.setAdapter(new SettingsAdapter(listener));
    // The toolbar navigation button closes the whole settings screen through onClose.
    settingsBinding.toolbar.setNavigationOnClickListener(v -> callbacks.onClose());
  }

  @Override
  public final void onUnbind(ViewBinding viewBinding) {
    SettingsBinding rootBinding = (SettingsBinding) viewBinding;
    // Detaches the adapter, and the forwarder it holds, from the recycler; the next onBind
    // installs new ones.
    rootBinding.recycler.setAdapter(null);
  }

  /**
   * Implemented by SettingsPresenter; each method answers one user action from the list or the
   * toolbar.
   */
  public interface Callbacks {
    void onClose();

    void onHelpClick();

    void onLanguageClick();

    void onLoginWithCode();

    void onPrivacyClick();

    void onSubscriptionClick();

    void onSwitchChanged(boolean value);

    void onTermsClick();

    void onUnitsClick();
  }
}
