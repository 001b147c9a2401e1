/*
 * Base dialog fragment with a map cache that is emptied when the view is destroyed, and with
 * accessors that throw rather than return a null activity or null arguments.
 */
package app.picker;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;

public abstract class BaseDialogFragment extends DialogFragment {
  public LinkedHashMap cache = new LinkedHashMap();

  public void onDestroyView() {
    super.onDestroyView();
    clearCache();
  }

  /**
   * Subclasses can override this to clear their own state; onDestroyView calls it after the
   * superclass has torn the view down.
   */
  public void clearCache() {
    this.cache.clear();
  }

  public final FragmentActivity requireHostActivity() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      return activity;
    }
    throw new IllegalStateException(toString() + ": associated activity cannot be null");
  }

  /**
   * Throws IllegalArgumentException when the fragment was shown without arguments; the message
   * includes this fragment's toString.
   */
  public final Bundle requireArgs() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      return bundle;
    }
    throw new IllegalArgumentException(toString() + ": arguments cannot be null");
  }

  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }
}
