/*
 * Inflates the welcome layout and wraps it in a WelcomeBinding, taking a layout inflater, a parent
 * and an attach flag. It always inflates detached and adds the root to the parent itself only when
 * the flag is true. Six child views are required; the lookups run in order and the first one
 * absent aborts with a NullPointerException naming its resource. Only the login and policy text
 * views are kept in the binding; the other lookups only prove presence.
 */
package onboarding.welcome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import databinding.WelcomeBinding;
import kotlin.jvm.functions.Function3;
import app.music.catalog.ContentHelpersKt;
import kotlin.jvm.internal.Lambda;
import verv.health.fitness.workout.weight.loss.R;

public final class WelcomeBindingInflater extends Lambda implements Function3 {
   public static final WelcomeBindingInflater INSTANCE = new WelcomeBindingInflater();

   public WelcomeBindingInflater() {
      super(3);
   }

   @Override
   public final Object invoke(Object inflater, Object parent, Object attach) {
      LayoutInflater i = (LayoutInflater) inflater;
      ViewGroup p = (ViewGroup) parent;
      boolean attachToParent = ContentHelpersKt.unboxChecked((Boolean) attach, i, "i", p, "p");
      // Inflating with attachToParent false makes the returned view the layout root rather than
      // the parent, which the ConstraintLayout cast below needs.
      View root = i.inflate(R.layout.welcome, p, false);
      if (attachToParent) {
         p.addView(root);
      }

      // Id of the view currently looked up, reported when it is missing
      int missingId = R.id.description;
      if (ViewBindings.findChildViewById(root, R.id.description) != null) {
         missingId = R.id.imgHeader;
         if (ViewBindings.findChildViewById(root, R.id.imgHeader) != null) {
            missingId = R.id.login;
            TextView login = (TextView) ViewBindings.findChildViewById(root, R.id.login);
            if (login != null) {
               missingId = R.id.maskGradient;
               if (ViewBindings.findChildViewById(root, R.id.maskGradient) != null) {
                  missingId = R.id.maskSolid;
                  if (ViewBindings.findChildViewById(root, R.id.maskSolid) != null) {
                     missingId = R.id.policy;
                     TextView policy = (TextView) ViewBindings.findChildViewById(root, R.id.policy);
                     if (policy != null) {
                        missingId = R.id.title;
                        if (ViewBindings.findChildViewById(root, R.id.title) != null) {
                           return new WelcomeBinding((ConstraintLayout) root, login, policy);
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if description and imgHeader are found but login is not, missingId is still
      // R.id.login here and the message names the login resource.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
