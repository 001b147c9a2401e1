/*
 * Inflates the library layout, checks that each required child view exists, and returns a
 * LibraryBinding that keeps the root, the empty-card action, the empty-library group, the program
 * list and the touch interceptor. ProgramListController passes the shared instance to its
 * BasePresenter constructor. Any missing view stops binding with an exception that names that
 * view.
 */
package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;
import app.viewbinding.LibraryBinding;

import kotlin.jvm.functions.Function3;

import verv.health.fitness.workout.weight.loss.R;

public final class LibraryViewBinder extends kotlin.jvm.internal.Lambda implements Function3 {

	public static final LibraryViewBinder instance = new LibraryViewBinder();

	public LibraryViewBinder() {
		super(3);
	}

	public final androidx.viewbinding.ViewBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		// Inflating with false and attaching by hand below means the view is added to the parent
		// at most once, and only when asked.
		View inflate = layoutInflater.inflate(R.layout.library, viewGroup, false);
		if (z) {
			viewGroup.addView(inflate);
		}
		// i always holds the id of the view being checked, so the error thrown at the end names
		// the first view that was missing. The title, the programs title, the toolbar and the
		// empty-programs view are checked but not kept.
		int i = R.id.emptyCardAction;
		TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.emptyCardAction);
		if (textView != null) {
			i = R.id.emptyCardTitle;
			if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.emptyCardTitle)) != null) {
				i = R.id.emptyLibraryView;
				Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.emptyLibraryView);
				if (group != null) {
					i = R.id.emptyProgramsView;
					if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.emptyProgramsView) != null) {
						i = R.id.listPrograms;
						RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.listPrograms);
						if (recyclerView != null) {
							i = R.id.programsTitle;
							if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.programsTitle)) != null) {
								i = R.id.toolbar;
								if (((Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
									i = R.id.touchInterceptorView;
									View touchInterceptor = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.touchInterceptorView);
									if (touchInterceptor != null) {
										// The root is cast to ConstraintLayout, so the layout's
										// root element must be one, or this line throws.
										return new LibraryBinding((ConstraintLayout) inflate, textView, group, recyclerView, touchInterceptor);
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null. For example, if listPrograms is absent, i
		// still holds R.id.listPrograms and the message shows its resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	@Override 
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// Untyped Function3 entry point: casts the inflater and parent, turns the Boolean attach
		// flag into a primitive through unboxChecked, and delegates to the typed overload.
		return invoke((LayoutInflater) obj, (ViewGroup) obj2, ContentHelpersKt.unboxChecked((Boolean) obj3, (LayoutInflater) obj, "i", (ViewGroup) obj2, "p"));
	}
}
