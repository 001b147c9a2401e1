/*
 * Holds the library screen's constraint root, the empty state's action text and the Group that
 * shows or hides that state, the program list and a touch-interceptor view. The public constructor
 * only stores the views its caller found, and getRoot returns the constraint root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.library, as the view-binding generator writes it; the app's own
 * inflater (app/library/LibraryViewBinder) does the look-ups and keeps only these views.
 */
public final class LibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyCardAction;

  /**
   * emptyLibraryView is a ConstraintLayout Group, so setting its visibility applies to every view
   * it references together.
   */
  @NonNull
  public final Group emptyLibraryView;

  @NonNull
  public final RecyclerView listPrograms;

  @NonNull
  public final View touchInterceptorView;

  public LibraryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyCardAction,
      @NonNull Group emptyLibraryView, @NonNull RecyclerView listPrograms,
      @NonNull View touchInterceptorView) {
    this.rootView = rootView;
    this.emptyCardAction = emptyCardAction;
    this.emptyLibraryView = emptyLibraryView;
    this.listPrograms = listPrograms;
    this.touchInterceptorView = touchInterceptorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
