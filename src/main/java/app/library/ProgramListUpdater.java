package app.library;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.LibraryBinding;
import catalog.ProgramCardAdapter;
import catalog.ProgramItem;

import java.util.List;
import java.util.Optional;

public final class ProgramListUpdater extends nc.k_2 implements mc.l_2 {

	public final ProgramList list;

	public ProgramListUpdater(ProgramList items) {
		super(1);
		this.list = items;
	}

	@Override 
	public final Object b(Object obj) {
		LibraryBinding libraryBinding = (LibraryBinding) obj;
		nc.j_2.f(libraryBinding, "viewBinding");
		ProgramList items = list;
		// The empty view shows both while loading (null) and when the list is empty; 8 is GONE and
		// 0 is VISIBLE.
		libraryBinding.emptyLibraryView.setVisibility(items != null && !items.items.isEmpty() ? 8 : 0);
		// Blocks touches only while the list is still null.
		libraryBinding.touchInterceptorView.setVisibility(items == null ? 0 : 8);
		if (items == null) {
			return cc.l_2.a;
		}
		List<ProgramItem> list = items.items;
		if (list == null) {
			return cc.l_2.a;
		}
		RecyclerView.Adapter adapter = libraryBinding.listPrograms.getAdapter();
		// Any other adapter type is skipped without an update.
		ProgramCardAdapter progressAdapter = adapter instanceof ProgramCardAdapter ? (ProgramCardAdapter) adapter : null;
		if (progressAdapter != null) {
			Optional optional = Optional.of(list);
			nc.j_2.e(optional, "of(it)");
			progressAdapter.setPrograms(optional);
		}
		return cc.l_2.a;
	}
}
