/*
 * Inflates the logs tabs layout into a LogsTabsBinding as a Function3 of (inflater, parent,
 * attach). The pager, tab layout and toolbar are looked up in turn, and the root must be an
 * InsetsConstraintLayout. LogsTabsPresenter uses the single INSTANCE as its inflater.
 */
package logs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import app.viewbinding.LogsTabsBinding;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class LogsTabsInflater extends Lambda implements Function3 {

	public static final LogsTabsInflater INSTANCE = new LogsTabsInflater();

	public LogsTabsInflater() {
		super(3);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		LayoutInflater inflater = (LayoutInflater) obj;
		ViewGroup p = (ViewGroup) obj2;
		boolean booleanValue = ((Boolean) obj3).booleanValue();
		// Inflating with attach false and then adding by hand still lets the parent supply layout
		// params while leaving attaching to the caller's flag.
		View inflate = inflater.inflate(R.layout.logs, p, false);
		if (booleanValue) {
			p.addView(inflate);
		}
		// i always holds the ID of the view checked next, so the exception below names the first
		// one that was missing. For example, a missing toolbar reports R.id.toolbar.
		int i = R.id.logsPager;
		ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.logsPager);
		if (viewPager2 != null) {
			i = R.id.tabLayout;
			TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
			if (tabLayout != null) {
				i = R.id.toolbar;
				Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
				if (toolbar != null) {
					return new LogsTabsBinding((InsetsConstraintLayout) inflate, viewPager2, tabLayout, toolbar);
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}
}
