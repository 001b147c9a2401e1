/*
 * Singleton three-argument function that inflates the practice_details layout from a
 * LayoutInflater, a parent ViewGroup and a Boolean attach flag, then wraps the children in a
 * PracticeDetailsBinding. Child ids are looked up in a fixed order. The first id not found ends
 * the lookups with a NullPointerException that names it, so callers get either a complete binding
 * or an exception.
 */
package app.model2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.music.catalog.ContentHelpersKt;
import app.viewbinding.PracticeDetailsBinding;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsMotionLayout;

public final class PracticeDetailsInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
	
	public static final PracticeDetailsInflater INSTANCE = new PracticeDetailsInflater();

	public PracticeDetailsInflater() {
		super(3);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		LayoutInflater i = (LayoutInflater) obj;
		ViewGroup p = (ViewGroup) obj2;
		// The Boolean and the other two arguments, with their names, go through
		// ContentHelpersKt.unboxChecked; its boolean result decides whether the new view is added
		// to the parent.
		boolean b = ContentHelpersKt.unboxChecked((Boolean) obj3, i, "i", p, "p");
		// attachToRoot is false, so the parent only supplies layout parameters; when the flag asks
		// for it, the view is added by hand on the next lines.
		View inflate = i.inflate(R.layout.practice_details, p, false);
		if (b) {
			p.addView(inflate);
		}
		// i2 always holds the id being looked up, so when a lookup fails and control falls through
		// the nested checks, the error below names that child.
		int i2 = R.id.back;
		android.widget.ImageView imageView = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
		if (imageView != null) {
			// Removing backgroundStart, overview, scrollable or topGradient from the layout would
			// also make inflation throw, even though the binding is built without them.
			i2 = R.id.backgroundStart;
			android.view.View backgroundStart = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
			if (backgroundStart != null) {
				i2 = R.id.content;
				android.widget.TextView textView = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
				if (textView != null) {
					i2 = R.id.description;
					android.widget.TextView textView2 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
					if (textView2 != null) {
						i2 = R.id.duration;
						android.widget.TextView textView3 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
						if (textView3 != null) {
							i2 = R.id.equipment;
							android.widget.TextView textView4 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
							if (textView4 != null) {
								i2 = R.id.level;
								android.widget.TextView textView5 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
								if (textView5 != null) {
									i2 = R.id.loading;
									android.view.View loading = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
									if (loading != null) {
										i2 = R.id.overview;
										android.widget.TextView textView6 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
										if (textView6 != null) {
											i2 = R.id.picture;
											android.widget.ImageView imageView2 = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
											if (imageView2 != null) {
												i2 = R.id.preTitle;
												android.widget.TextView textView7 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
												if (textView7 != null) {
													i2 = R.id.recycler;
													// recycler must be a RecyclerView and scrollable a
													// NestedScrollView; a view of another class there
													// fails the cast, not the null check.
													androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
													if (recyclerView != null) {
														i2 = R.id.scrollable;
														androidx.core.widget.NestedScrollView nestedScrollView = (androidx.core.widget.NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
														if (nestedScrollView != null) {
															i2 = R.id.start;
															android.widget.TextView textView8 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
															if (textView8 != null) {
																i2 = R.id.titleBar;
																android.widget.TextView textView9 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
																if (textView9 != null) {
																	i2 = R.id.titleBig;
																	android.widget.TextView textView10 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
																	if (textView10 != null) {
																		i2 = R.id.topGradient;
																		android.view.View topGradient = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
																		if (topGradient != null) {
																			// The root must be an InsetsMotionLayout, and the
																			// binding takes the root plus thirteen of the
																			// children in this exact constructor order.
																			return new PracticeDetailsBinding((InsetsMotionLayout) inflate, imageView, textView, textView2, textView3, textView4, textView5, loading, imageView2, textView7, recyclerView, textView8, textView9, textView10);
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
		// Only reached when a lookup returned null. getResourceName turns i2 into its
		// package:type/entry name, so a missing picture child gives a message ending in
		// id/picture.
		String resourceName = inflate.getResources().getResourceName(i2);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
