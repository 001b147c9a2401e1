package app.mvp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

/**
 * What a screen's host offers: the root view, the activity, results, permissions and resume or
 * pause hooks.
 */
public interface ScreenHost {
	// ---------------------------------
	// Root view
	// ---------------------------------
	ViewGroup getRootView();

	boolean canOpenUri(Uri uri);

	// ---------------------------------
	// Activity accessor
	// ---------------------------------
	Activity getActivity();

	// ---------------------------------
	// Activity Results
	// ---------------------------------
	void registerActivityResult(mc.q_2<? super Integer, ? super Integer, ? super Intent, cc.l_2> callback);

	/**
	 * Listener arguments are request code, result code and the returned intent.
	 */
	void addActivityResultListener(mc.q_2<? super Integer, ? super Integer, ? super Intent, cc.l_2> listener);

	// ---------------------------------
	// Permission Results
	// ---------------------------------
	void addPermissionResultListener(mc.q_2<? super Integer, ? super String[], ? super int[], cc.l_2> listener);

	void addPermissionResultHandler(
			mc.q_2<? super Integer, ? super String[], ? super int[], cc.l_2> handler);

	/**
	 * Returns whether the given permission is currently granted.
	 */
	boolean hasPermission(String permission);

	/**
	 * Suspends until the permission request has a result.
	 */
	Object requestPermission(String permission, fc.d_2<? super Boolean> continuation);

	void addResumeListener(mc.a_2<cc.l_2> listener);

	void addPauseListener(mc.a_2<cc.l_2> listener);
}
