/*
 * View binding for the web screen, holding a web view, a toolbar, a progress bar, an error group
 * and an error button. The static inflate method builds the layout, attaches it to the parent when
 * asked and finds each required child. It returns the binding, or throws with the resource name of
 * the first missing child. The constructor only stores views, so callers that bypass inflate must
 * pass views they have already found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularIndeterminateProgressBar;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WebBinding implements ViewBinding {
    public final InsetsConstraintLayout rootLayout;
    public final Group errorGroup;
    public final TextView errorButton;
    public final CircularIndeterminateProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;

    public WebBinding(InsetsConstraintLayout rootLayout, Group errorGroup, TextView errorButton, CircularIndeterminateProgressBar progressBar, Toolbar toolbar, WebView webView) {
        this.rootLayout = rootLayout;
        this.errorGroup = errorGroup;
        this.errorButton = errorButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * z is the attach flag, and when it is true the parent must not be null because addView is
     * called on it.
     */
    public static WebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout root itself, which the
        // InsetsConstraintLayout cast relies on; the view is attached afterwards only when z is
        // true.
        View inflate = layoutInflater.inflate(R.layout.web, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i follows each lookup so the exception names the first missing child. For example, if
        // the progress bar is absent, i is R.id.progress when control reaches the throw.
        int i = R.id.error;
        Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.error);
        if (group != null) {
            i = R.id.errorButton;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.errorButton);
            if (textView != null) {
                i = R.id.errorTitle;
                // errorTitle must exist, but only its presence is checked; the binding keeps no
                // field for it.
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.errorTitle)) != null) {
                    i = R.id.progress;
                    CircularIndeterminateProgressBar circularIndeterminateProgressBar = (CircularIndeterminateProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress);
                    if (circularIndeterminateProgressBar != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.web;
                            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.web);
                            if (webView != null) {
                                return new WebBinding((InsetsConstraintLayout) inflate, group, textView, circularIndeterminateProgressBar, toolbar, webView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
