/*
 * Host contract that gives screens their root view and current Activity. It checks whether URIs
 * can be opened, handles activity-result and permission-result callbacks and permission checks and
 * requests, and sends resume and pause notifications.
 */
package app.mvp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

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
	void registerActivityResult(kotlin.jvm.functions.Function3<? super Integer, ? super Integer, ? super Intent, kotlin.Unit> callback);

	/**
	 * Callbacks take two Integers and an Intent, matching an activity result's request code,
	 * result code and data.
	 */
	void addActivityResultListener(kotlin.jvm.functions.Function3<? super Integer, ? super Integer, ? super Intent, kotlin.Unit> listener);

	// ---------------------------------
	// Permission Results
	// ---------------------------------
	void addPermissionResultListener(kotlin.jvm.functions.Function3<? super Integer, ? super String[], ? super int[], kotlin.Unit> listener);

	/**
	 * Handlers receive an Integer, permission names and an int array, matching a permission
	 * result's request code, permissions and grant results.
	 */
	void addPermissionResultHandler(
			kotlin.jvm.functions.Function3<? super Integer, ? super String[], ? super int[], kotlin.Unit> handler);

	/**
	 * Returns whether the given permission is currently granted.
	 */
	boolean hasPermission(String permission);

	/**
	 * Suspends until the permission request has a result.
	 */
	Object requestPermission(String permission, kotlin.coroutines.Continuation<? super Boolean> continuation);

	/**
	 * This contract offers no way to remove listeners once they are added.
	 */
	void addResumeListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener);

	void addPauseListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener);
}
