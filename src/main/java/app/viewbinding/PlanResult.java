/*
 * Holds typed references to the pre-train screen's views: the collapsing app bar and its toolbar,
 * the text fields for description, duration, equipment, intensity and repeats, the list, the start
 * control and a switch with its title and caption. The class does no lookup itself. It only stores
 * what its caller passes and exposes the coordinator root through getRoot.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View binding of R.layout.practice_pre (the pre-train screen), as the view-binding generator
 * writes it; app/presenter/PreTrainBindingFactory inflates the layout and looks up its views.
 */
public final class PlanResult implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group additionalSettingsBlock;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView pretrainTextDescription;

  @NonNull
  public final TextView pretrainTextDuration;

  @NonNull
  public final TextView pretrainTextEquipment;

  @NonNull
  public final TextView pretrainTextIntensity;

  @NonNull
  public final TextView pretrainTextRepeats;

  @NonNull
  public final Toolbar pretrainToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView start;

  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final TextView switcherCaption;

  @NonNull
  public final TextView switcherTitle;

  @NonNull
  public final View touchInterceptorView;

  /**
   * Fifteen views follow the root, several of them TextViews in a row, so arguments passed in the
   * wrong order still compile and silently bind the wrong view; keep callers in this exact order.
   */
  public PlanResult(@NonNull CoordinatorLayout rootView, @NonNull Group additionalSettingsBlock,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView pretrainTextDescription, @NonNull TextView pretrainTextDuration,
      @NonNull TextView pretrainTextEquipment, @NonNull TextView pretrainTextIntensity,
      @NonNull TextView pretrainTextRepeats, @NonNull Toolbar pretrainToolbar,
      @NonNull RecyclerView recycler, @NonNull TextView start, @NonNull SwitchCompat switcher,
      @NonNull TextView switcherCaption, @NonNull TextView switcherTitle,
      @NonNull View touchInterceptorView) {
    this.rootView = rootView;
    this.additionalSettingsBlock = additionalSettingsBlock;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.pretrainTextDescription = pretrainTextDescription;
    this.pretrainTextDuration = pretrainTextDuration;
    this.pretrainTextEquipment = pretrainTextEquipment;
    this.pretrainTextIntensity = pretrainTextIntensity;
    this.pretrainTextRepeats = pretrainTextRepeats;
    this.pretrainToolbar = pretrainToolbar;
    this.recycler = recycler;
    this.start = start;
    this.switcher = switcher;
    this.switcherCaption = switcherCaption;
    this.switcherTitle = switcherTitle;
    this.touchInterceptorView = touchInterceptorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
