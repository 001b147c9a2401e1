/*
 * Stateless singleton that inflates the profile layout and returns a CommunitiesBinding. It acts
 * as a three-argument inflate function taking a layout inflater, a parent and an attach flag. It
 * checks one by one that each required child view exists, keeps only the views the binding needs,
 * and throws naming the first missing ID. The caller receives the binding as a plain Object.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.music.catalog.ContentHelpersKt;
import databinding.CommunitiesBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import verv.health.fitness.workout.weight.loss.R;

public final class ProfileViewInflater extends Lambda implements Function3
{
  public static final ProfileViewInflater INSTANCE;

  static
  {
    INSTANCE =new ProfileViewInflater();
  }

  public ProfileViewInflater()
  {
    super(3);
  }

  @Override
  public final Object invoke(Object o1, Object o2, Object o3)
  {
    LayoutInflater layoutInflater = (LayoutInflater) o1;
    ViewGroup viewGroup = (ViewGroup) o2;
    // The third argument is unboxed through the ContentHelpersKt helper, which also receives the
    // inflater and the parent with their labels. Its result decides whether the view is attached.
    boolean unboxChecked = ContentHelpersKt.unboxChecked((Boolean) o3, layoutInflater, "i", viewGroup, "p");
    // The view is always inflated with attachToRoot false so it can be checked and bound whatever
    // the flag says. When the flag is true, it is then added to the parent by hand.
    View inflate =layoutInflater.inflate(R.layout.profile, viewGroup, false);
    if(unboxChecked)
    {
      viewGroup.addView(inflate);
    }

    // i2 always holds the ID under test. A failed lookup drops out of every nested check with i2
    // unchanged, so the message below names that view. Because the checks run in a fixed order,
    // only the first missing view is ever reported.
    int i2 = R.id.barrier;
    // barrier, divider, dividerPremium, scrollable, toolbarImage, txtBasicStatus,
    // txtCommunityTitle, txtLogsTitle and txtPremiumStatus must exist, but none of them is passed
    // to the binding.
    Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, i2);
    if(barrier != null)
    {
      i2 = R.id.btnStatusUpgrade;
      TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
      if(textView != null)
      {
        i2 = R.id.communitiesPager;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, i2);
        if(viewPager2 != null)
        {
          i2 = R.id.divider;
          if(ViewBindings.findChildViewById(inflate, i2) != null)
          {
            i2 = R.id.dividerPremium;
            if(ViewBindings.findChildViewById(inflate, i2) != null)
            {
              i2 = R.id.groupBasic;
              Group group = (Group) ViewBindings.findChildViewById(inflate, i2);
              if(group != null)
              {
                i2 = R.id.groupPremium;
                Group group2 = (Group) ViewBindings.findChildViewById(inflate, i2);
                if(group2 != null)
                {
                  i2 = R.id.listLogsSummary;
                  RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i2);
                  if(recyclerView != null)
                  {
                    i2 = R.id.scrollable;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, i2);
                    if(nestedScrollView != null)
                    {
                      i2 = R.id.settings;
                      ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                      if(imageView != null)
                      {
                        i2 = R.id.toolbarImage;
                        if(ViewBindings.findChildViewById(inflate, i2) != null)
                        {
                          i2 = R.id.touchInterceptorView;
                          View view = ViewBindings.findChildViewById(inflate, i2);
                          if(view != null)
                          {
                            i2 = R.id.txtBasicStatus;
                            if(ViewBindings.findChildViewById(inflate, i2) != null)
                            {
                              i2 = R.id.txtCommunityTitle;
                              if(ViewBindings.findChildViewById(inflate, i2) != null)
                              {
                                i2 = R.id.txtLogsTitle;
                                if(ViewBindings.findChildViewById(inflate, i2) != null)
                                {
                                  i2 = R.id.txtPremiumStatus;
                                  TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                  if(textView2 != null)
                                  {
                                    // The layout root must be a MotionLayout or this cast fails.
                                    // The binding receives, in this order, btnStatusUpgrade,
                                    // communitiesPager, groupBasic, groupPremium, listLogsSummary,
                                    // settings and touchInterceptorView.
                                    CommunitiesBinding profileBinding =     new CommunitiesBinding((MotionLayout)inflate, textView, viewPager2, group, group2, recyclerView, imageView, view);
                                    return profileBinding;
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

    // Reached only when a lookup returned null; getResourceName turns the ID into its full
    // resource name for the message.
    String name = inflate.getResources().getResourceName(i2);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
