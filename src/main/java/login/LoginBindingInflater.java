/*
 * Creates the login screen's view binding by inflating its layout and resolving each required
 * child view by id. It is one shared three-argument function that takes the inflater, the parent
 * and an attach flag, and LoginScreen hands it to its base class. Lookups run in a fixed order,
 * and the first absent id ends the chain and is reported in a NullPointerException. When every
 * view is present, the found views go into a new SimpleLoginBinding.
 */
package login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;

import app.viewbinding.SimpleLoginBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;
import verv.health.fitness.workout.weight.loss.simplelogin.LoginBackgroundView;

public final class LoginBindingInflater extends Lambda implements Function3 {
    
    /**
     * The instance holds no state, so callers share this one.
     */
    public final static LoginBindingInflater INSTANCE;
    
    public LoginBindingInflater() {
        // The arity 3 passed to Lambda matches the three parameters of invoke.
        super(3);
    }
    
    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutInflater layoutInflater = (LayoutInflater)o;
        final ViewGroup viewGroup = (ViewGroup)o2;
        // The third argument is the attach flag, unboxed from a Boolean.
        final boolean booleanValue = (boolean)o3;
        Intrinsics.checkNotNullParameter((Object)layoutInflater, "i");
        Intrinsics.checkNotNullParameter((Object)viewGroup, "p");
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without adding the view. Adding happens only below, when the flag asks for
        // it.
        final View inflate = layoutInflater.inflate(R.layout.simple_login, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.codeInput;
        // Each step first sets missingId to the next id and then looks that id up. Only a view
        // that is found moves the chain on.
        final TextInputEditText textInputEditText = (TextInputEditText)ViewBindings.findChildViewById(inflate, R.id.codeInput);
        if (textInputEditText != null) {
            missingId = R.id.codeLayout;
            // Some views, such as this one, are only checked for presence and are not kept in the
            // binding.
            if (ViewBindings.findChildViewById(inflate, R.id.codeLayout) != null) {
                missingId = R.id.description;
                final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.description);
                if (textView != null) {
                    missingId = R.id.done;
                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, R.id.done);
                    if (textView2 != null) {
                        missingId = R.id.emailInput;
                        final TextInputEditText textInputEditText2 = (TextInputEditText)ViewBindings.findChildViewById(inflate, R.id.emailInput);
                        if (textInputEditText2 != null) {
                            missingId = R.id.emailLayout;
                            if (ViewBindings.findChildViewById(inflate, R.id.emailLayout) != null) {
                                missingId = R.id.errorIcon;
                                final TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, R.id.errorIcon);
                                if (textView3 != null) {
                                    missingId = R.id.errorText;
                                    final TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate, R.id.errorText);
                                    if (textView4 != null) {
                                        missingId = R.id.icon;
                                        if (ViewBindings.findChildViewById(inflate, R.id.icon) != null) {
                                            missingId = R.id.loginBg;
                                            // A view of the wrong type would throw
                                            // ClassCastException instead of the missing-view
                                            // error, so the layout must use this exact view type
                                            // for each id.
                                            final LoginBackgroundView loginBackgroundView = (LoginBackgroundView)ViewBindings.findChildViewById(inflate, R.id.loginBg);
                                            if (loginBackgroundView != null) {
                                                missingId = R.id.progress;
                                                final Group group = (Group)ViewBindings.findChildViewById(inflate, R.id.progress);
                                                if (group != null) {
                                                    missingId = R.id.progressBar;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.progressBar) != null) {
                                                        missingId = R.id.progressBg;
                                                        if (ViewBindings.findChildViewById(inflate, R.id.progressBg) != null) {
                                                            missingId = R.id.title;
                                                            if (ViewBindings.findChildViewById(inflate, R.id.title) != null) {
                                                                missingId = R.id.toolbar;
                                                                final Toolbar toolbar2 = (Toolbar)ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                if (toolbar2 != null) {
                                                                    // The root view is cast to InsetsConstraintLayout,
                                                                    // so the layout's root must be of that type. Ten
                                                                    // views go into the binding.
                                                                    return new SimpleLoginBinding((InsetsConstraintLayout)inflate, textInputEditText, textView, textView2, textInputEditText2, textView3, textView4, loginBackgroundView, group, toolbar2);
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
        // Reached when any lookup returned null. Example: if codeInput and codeLayout are found
        // but description is not, missingId still holds R.id.description, and the message names
        // that resource.
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(sb.toString());
    }
    
    static {
        // Created at class load, before any caller reads INSTANCE.
        INSTANCE = new LoginBindingInflater();
    }
}
