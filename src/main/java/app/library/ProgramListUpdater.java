/*
 * Applies a ProgramList to a LibraryBinding. It first sets the visibility of the empty-state group
 * and the touch interceptor, then hands the programs to the list's ProgramCardAdapter.
 * ProgramsPresenter.showList gives it to the controller as a binding action.
 * ProgramPresenter.start passes null before any data exists.
 */
package app.library;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.LibraryBinding;
import catalog.ProgramCardAdapter;
import catalog.CatalogProgramModel;

import java.util.List;
import java.util.Optional;

public final class ProgramListUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final ProgramList list;

	public ProgramListUpdater(ProgramList items) {
		super(1);
		this.list = items;
	}

	@Override 
	public final Object invoke(Object obj) {
		LibraryBinding libraryBinding = (LibraryBinding) obj;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(libraryBinding, "viewBinding");
		ProgramList items = list;
		// 8 is GONE and 0 is VISIBLE. The empty group is hidden only when the list holds at least
		// one program, so both a null list and an empty list show it.
		libraryBinding.emptyLibraryView.setVisibility(items != null && !items.items.isEmpty() ? 8 : 0);
		// The interceptor is visible only when there is no ProgramList at all; an empty list hides
		// it.
		libraryBinding.touchInterceptorView.setVisibility(items == null ? 0 : 8);
		if (items == null) {
			return kotlin.Unit.INSTANCE;
		}
		List<CatalogProgramModel> list = items.items;
		if (list == null) {
			return kotlin.Unit.INSTANCE;
		}
		RecyclerView.Adapter adapter = libraryBinding.listPrograms.getAdapter();
		// Any other adapter type gets no programs, although the visibility changes above have
		// already been applied.
		ProgramCardAdapter progressAdapter = adapter instanceof ProgramCardAdapter ? (ProgramCardAdapter) adapter : null;
		if (progressAdapter != null) {
			// Optional.of needs a non-null value; the null check above ensures that.
			Optional optional = Optional.of(list);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(optional, "of(it)");
			progressAdapter.setPrograms(optional);
		}
		return kotlin.Unit.INSTANCE;
	}
}
