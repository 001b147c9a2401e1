/*
 * Applies one PreTrainData snapshot to the PlanResult binding as a one-argument function. A null
 * snapshot only shows the touch interceptor. A non-null one hides the interceptor, sets the switch
 * block, toolbar title and texts, and installs a new PreTrainAdapter built with a Glide manager
 * and a round placeholder. If the placeholder cannot be loaded, the list adapter is cleared.
 */
package app.presenter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.PlanResult;

import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.support.ViewTextSetter;

import w8.MathUtils;

import verv.health.fitness.workout.weight.loss.R;

public final class PreTrainRenderer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public final PreTrainData data;

  public  PreTrainRenderer(PreTrainData data) {
    super(1);
    this.data = data;
  }

  @Override
  public final Object invoke(Object bindingArg) {
    PlanResult viewBinding = (PlanResult) bindingArg;
    // Shown only while there is no data yet.
    View touchInterceptorView = viewBinding.touchInterceptorView;
    // 0 is View.VISIBLE and 8 is View.GONE, so the interceptor is visible only while data is null.
    touchInterceptorView.setVisibility(this.data == null ? 0 : 8);

    PreTrainData preTrainData = this.data;
    if (preTrainData != null) {
      // Without a switch state the whole settings group is hidden, and the switch and its texts
      // are not touched.
      if (preTrainData.switchState == null) {
        Group additionalSettingsBlock = viewBinding.additionalSettingsBlock;
        additionalSettingsBlock.setVisibility(8);
      }
      else {
        Group additionalSettingsBlock = viewBinding.additionalSettingsBlock;
        additionalSettingsBlock.setVisibility(0);
        // Changing the switch here reaches SwitchCheckedListener and so onSwitchChanged. The
        // comparison skips setChecked when the switch already matches the data.
        if (viewBinding.switcher.isChecked() != preTrainData.switchState.checked) {
          viewBinding.switcher.setChecked(preTrainData.switchState.checked);
        }
        TextView switcherText = viewBinding.switcherTitle;
        switcherText.setText((String) preTrainData.switchState.title);

        switcherText = viewBinding.switcherCaption;
        switcherText.setText((String) preTrainData.switchState.caption);
      }

      CollapsingToolbarLayout brandNameTextView = viewBinding.collapsingToolbar;
      String preTrainDataTitle = preTrainData.title;
      // The title goes to the collapsing toolbar, which draws it and shrinks it as the app bar
      // scrolls.
      brandNameTextView.setTitle(preTrainDataTitle);

      TextView pretrainTextDescription = viewBinding.pretrainTextDescription;
      String preTrainDataDescription = preTrainData.description;
      // Description, intensity, equipment and repeats are optional and go through setTextOrHide.
      // The overview is always set.
      ViewTextSetter.setTextOrHide(pretrainTextDescription, preTrainDataDescription);

      TextView pretrainTextIntensity = viewBinding.pretrainTextIntensity;
      String preTrainDataIntensity = preTrainData.intensity;
      ViewTextSetter.setTextOrHide(pretrainTextIntensity, preTrainDataIntensity);

      TextView pretrainTextEquipment = viewBinding.pretrainTextEquipment;
      String preTrainDataequipment = preTrainData.equipment;
      ViewTextSetter.setTextOrHide(pretrainTextEquipment, preTrainDataequipment);

      TextView pretrainTextOverview = viewBinding.pretrainTextDuration;
      String preTrainDataOverview = preTrainData.overview;
      // The overview string is shown in the duration view.
      pretrainTextOverview.setText(preTrainDataOverview);

      TextView pretrainTextRepeats = viewBinding.pretrainTextRepeats;
      String preTrainDataRepeats = preTrainData.repeats;
      ViewTextSetter.setTextOrHide(pretrainTextRepeats, preTrainDataRepeats);

      Context context = MathUtils.getContext(viewBinding);
      int roundPlaceholder = R.drawable.placeholder_round;
      // getDrawable returns null if the resource cannot be loaded, and that case clears the
      // adapter below.
      Drawable placeholder  = androidx.core.content.ContextCompat.getDrawable(context, roundPlaceholder);

      if (placeholder != null) {
        RecyclerView recyclerView3 = viewBinding.recycler;
        ListItem[] items = preTrainData.items;
        context = MathUtils.getContext(viewBinding);
        RequestManager imageManager = com.bumptech.glide.Glide.with(context);

        // Each render creates a new adapter, so the list is rebuilt from the items array every
        // time data is shown.
        recyclerView3.setAdapter(new PreTrainAdapter(items, imageManager, placeholder));
        // An animated placeholder is stopped and started again so its animation restarts from the
        // beginning.
        if (placeholder instanceof Animatable) {
          Animatable animatable = (Animatable)placeholder;
          animatable.stop();
          animatable.start();
        }
      }
      else {
        RecyclerView recyclerView = viewBinding.recycler;
        // Without a placeholder no adapter is set, so the list shows no rows.
        recyclerView.setAdapter(null);
      }
    }


    return kotlin.Unit.INSTANCE;
  }
}
