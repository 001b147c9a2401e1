/*
 * Inflates the gait_post layout and builds a GaitPostBinding from it, checking each required view
 * by id. It is called with an inflater, a parent and a boolean attach flag. It inflates without
 * attaching, adds the view to the parent itself when asked, and then looks up the outer views and
 * the nested edit section one at a time. Before each lookup it stores the id being checked, so a
 * null result falls through the nested ifs to a throw that names that id. Some views, such as the
 * barrier, divider and three of the input layouts, must exist but are not kept in the binding.
 */
package app.gait2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.music.catalog.ContentHelpersKt;
import app.viewbinding.EditPhaseBinding;
import app.viewbinding.GaitPostBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class PhaseBindingFactory extends Lambda implements Function3 {
  public static final PhaseBindingFactory INSTANCE = new PhaseBindingFactory();

  public PhaseBindingFactory() {
    super(3);
  }

  public final Object invoke(Object obj, Object obj2, Object obj3) {
    LayoutInflater layoutInflater = (LayoutInflater) obj;
    ViewGroup viewGroup = (ViewGroup) obj2;
    // Unboxes the attach flag; the helper also receives the inflater and parent together with the
    // labels "i" and "p".
    boolean unboxChecked = ContentHelpersKt.unboxChecked((Boolean) obj3, layoutInflater, "i", viewGroup, "p");
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // the lookups and the final cast need that root; attaching is done by hand just below.
    View inflate = layoutInflater.inflate(R.layout.gait_post, viewGroup, false);
    if (unboxChecked) {
      viewGroup.addView(inflate);
    }
    // From here on, i holds the id of the outer view being checked; a null among barrier, date,
    // divider, done or the edit section itself skips every later step and reaches the last throw.
    int i = R.id.barrier;
    if (ViewBindings.findChildViewById(inflate, R.id.barrier) != null) {
      i = R.id.date;
      TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.date);
      if (textView != null) {
        i = R.id.divider;
        if (ViewBindings.findChildViewById(inflate, R.id.divider) != null) {
          i = R.id.done;
          TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.done);
          if (textView2 != null) {
            i = R.id.editPhase;
            // The edit section is a nested layout whose children are looked up inside it, not in
            // the outer root.
            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.editPhase);
            if (findChildViewById != null) {
              // i2 tracks ids inside the edit section; a null there reaches the throw that reports
              // i2 through the edit section's resources, while i still names the edit section.
              int i2 = R.id.calories;
              TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(findChildViewById, R.id.calories);
              if (textInputEditText != null) {
                i2 = R.id.distance;
                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(findChildViewById, R.id.distance);
                if (textInputEditText2 != null) {
                  i2 = R.id.duration;
                  TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(findChildViewById, R.id.duration);
                  if (textInputEditText3 != null) {
                    // Once its first three fields are found, the edit section's root is cast to
                    // ConstraintLayout; it becomes the nested binding's root.
                    ConstraintLayout constraintLayout = (ConstraintLayout) findChildViewById;
                    i2 = R.id.inputCalories;
                    // This is only a presence check, because the calories input layout is not
                    // passed to the binding; the distance input layout is kept because PhaseBinder
                    // sets its hint.
                    if (((TextInputLayout) ViewBindings.findChildViewById(findChildViewById, R.id.inputCalories)) != null) {
                      i2 = R.id.inputDistance;
                      TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(findChildViewById, R.id.inputDistance);
                      if (textInputLayout2 != null) {
                        i2 = R.id.inputDuration;
                        if (((TextInputLayout) ViewBindings.findChildViewById(findChildViewById, R.id.inputDuration)) != null) {
                          i2 = R.id.inputPace;
                          if (((TextInputLayout) ViewBindings.findChildViewById(findChildViewById, R.id.inputPace)) != null) {
                            i2 = R.id.pace;
                            TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(findChildViewById, R.id.pace);
                            if (textInputEditText4 != null) {
                              i2 = R.id.toolbar;
                              Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(findChildViewById, R.id.toolbar);
                              if (toolbar != null) {
                                // The nested binding is complete before the remaining outer
                                // lookups, and it goes into the outer binding as one field.
                                EditPhaseBinding editPhaseBinding = new EditPhaseBinding(constraintLayout, textInputEditText, textInputEditText2, textInputEditText3, textInputLayout2, textInputEditText4, toolbar);
                                // The outer lookups resume with i; a null from here on reaches the
                                // throw directly after this nest, not the last one.
                                i = R.id.image;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                                if (imageView != null) {
                                  i = R.id.map;
                                  FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.map);
                                  if (fragmentContainerView != null) {
                                    i = R.id.pager;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.pager);
                                    if (viewPager2 != null) {
                                      i = R.id.phaseTitle;
                                      TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.phaseTitle);
                                      if (textView3 != null) {
                                        i = R.id.phases;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.phases);
                                        if (tabLayout != null) {
                                          i = R.id.scroll;
                                          ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scroll);
                                          if (scrollView != null) {
                                            i = R.id.separator;
                                            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.separator);
                                            if (findChildViewById2 != null) {
                                              i = R.id.title;
                                              TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                              if (textView4 != null) {
                                                // Reached only when every lookup succeeded; the
                                                // inflated root is cast to InsetsConstraintLayout,
                                                // which the layout's root view must be, or the cast
                                                // throws ClassCastException.
                                                return new GaitPostBinding((InsetsConstraintLayout) inflate, textView, textView2, editPhaseBinding, imageView, fragmentContainerView, viewPager2, textView3, tabLayout, scrollView, findChildViewById2, textView4);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                                // A missing view of the outer layout is reported against the root view
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // getResourceName expands i2 into its full resource name for the message, for
              // example one ending in ":id/pace" when the pace field is missing.
              throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(i2)));
            }
          }
        }
      }
    }
    // Reached only when barrier, date, divider, done or the edit section is missing from the outer
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }
}
