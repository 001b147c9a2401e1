/*
 * Builds the PlanResult binding for the practice_pre layout. It inflates the layout, attaches it
 * to the parent if asked to, then looks up each required child in a fixed order. If every lookup
 * succeeds it returns a PlanResult built from the root and the found views. Otherwise it throws a
 * NullPointerException naming the first id that was not found. BasePresenter receives the shared
 * INSTANCE through PreTrainBinder's constructor.
 */
package app.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;
import app.viewbinding.PlanResult;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The three arguments are a LayoutInflater, a parent ViewGroup and a boxed Boolean attach flag,
 * passed as plain Objects through Function3.
 */
public final class PreTrainBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

  public static final PreTrainBindingFactory INSTANCE  =  new PreTrainBindingFactory();

  public PreTrainBindingFactory() {
    // The value 3 passed to the Lambda base is the arity, which matches the three invoke
    // arguments.
    super(3);
  }


  @Override
  public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater i = (LayoutInflater) inflaterArg;
    ViewGroup p = (ViewGroup) parentArg;
    // ContentHelpersKt.unboxChecked turns the attach flag into a boolean and is also given the
    // inflater and parent along with their names.
    boolean attachToParent = ContentHelpersKt.unboxChecked((Boolean) attachArg, i, "i", p, "p");
    // Inflating with attach set to false returns the layout root itself rather than the parent, so
    // the later lookups and the cast work on the root. When asked to, it is added to the parent by
    // hand.
    View v = i.inflate(R.layout.practice_pre, p, false);
    if (attachToParent) {
      p.addView(v);
    }

    // missingId is set before each lookup, so when a lookup fails it still holds that view's id
    // for the exception message.
    int missingId = R.id.additionalSettingsBlock;
    Group additionalSettingsBlock = (Group) ViewBindings.findChildViewById(v, missingId);

    if (additionalSettingsBlock != null) {
      missingId = R.id.appbarLayout;
      // Each lookup below runs only if all earlier ones succeeded, so the order of the chain
      // decides which id is reported when several views are missing.
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(v, missingId);

      if (appbarLayout != null) {
        missingId = R.id.collapsingToolbar;
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(v, missingId);
        if (collapsingToolbar != null) {
          missingId = R.id.pretrainTextDescription;
          TextView pretrainTextDescription = (TextView) ViewBindings.findChildViewById(v, missingId);

          if (pretrainTextDescription != null) {
            missingId = R.id.pretrainTextDuration;
            TextView pretrainTextDuration = (TextView) ViewBindings.findChildViewById(v, missingId);

            if (pretrainTextDuration != null) {
              missingId = R.id.pretrainTextEquipment;
              TextView pretrainTextEquipment = (TextView) ViewBindings.findChildViewById(v, missingId);

              if (pretrainTextEquipment != null) {
                missingId = R.id.pretrainTextIntensity;
                TextView pretrainTextIntensity = (TextView) ViewBindings.findChildViewById(v, missingId);

                if (pretrainTextIntensity != null) {
                  missingId = R.id.pretrainTextOverview;
                  TextView pretrainTextOverview = (TextView) ViewBindings.findChildViewById(v, missingId);

                  if (pretrainTextOverview != null) {
                    missingId = R.id.pretrainTextRepeats;
                    TextView pretrainTextRepeats = (TextView) ViewBindings.findChildViewById(v, missingId);

                    if (pretrainTextRepeats != null) {
                      missingId = R.id.pretrainToolbar;
                      Toolbar pretrainToolbar = (Toolbar) ViewBindings.findChildViewById(v, missingId);

                      if (pretrainToolbar != null) {
                        missingId = R.id.recycler;
                        // The recycler, start button, switch and toolbar found here are the views
                        // PreTrainBinder later wires and clears.
                        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(v, missingId);

                        if (recycler != null)  {
                          missingId = R.id.start;
                          TextView start = (TextView) ViewBindings.findChildViewById(v, missingId);

                          if (start != null) {
                            missingId = R.id.switcher;
                            SwitchCompat switcher = (SwitchCompat) ViewBindings.findChildViewById(v, missingId);

                            if (switcher != null) {
                              missingId = R.id.switcher_caption;
                              TextView switcherCaption = (TextView) ViewBindings.findChildViewById(v, missingId);

                              if (switcherCaption != null) {
                                missingId = R.id.switcher_title;
                                TextView switcherTitle = (TextView) ViewBindings.findChildViewById(v, missingId);

                                if (switcherTitle != null) {
                                  missingId = R.id.touchInterceptorView;
                                  // The touch interceptor is found as a plain View;
                                  // PreTrainRenderer only changes its visibility.
                                  View touchInterceptorView = ViewBindings.findChildViewById(v, missingId);

                                  if (touchInterceptorView != null) {
                                    missingId = R.id.warmupBottomDivider;
                                    // Both divider views must be present for the chain to reach
                                    // the constructor.
                                    View warmupBottomDivider = ViewBindings.findChildViewById(v, missingId);

                                    if (warmupBottomDivider != null) {
                                      missingId = R.id.warmupTopDivider;
                                      View warmupTopDivider = ViewBindings.findChildViewById(v, missingId);

                                      if (warmupTopDivider != null) {
                                        // The root must be a CoordinatorLayout, or this cast
                                        // throws ClassCastException even when every child was
                                        // found.
                                        return new PlanResult((CoordinatorLayout)v, additionalSettingsBlock, appbarLayout, collapsingToolbar, pretrainTextDescription, pretrainTextDuration, pretrainTextEquipment, pretrainTextIntensity, pretrainTextRepeats, pretrainToolbar, recycler, start, switcher, switcherCaption, switcherTitle, touchInterceptorView);

                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }


    // getResourceName turns the numeric id into its full resource name for the message.
    String resourceName = v.getResources().getResourceName(missingId);

    // A NullPointerException is thrown here, matching the exception onCreateViewHolder in
    // PreTrainAdapter throws for a missing row child.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
