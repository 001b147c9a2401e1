/*
 * Holds the catalog program models for the library list; ProgramListUpdater reads items.
 */
package app.library;

import catalog.CatalogProgramModel;

import java.util.ArrayList;
import java.util.List;

public final class ProgramList {

	public ProgramList(ArrayList arrayList) {
		this.items = arrayList;
	}

	public final List<CatalogProgramModel> items;
}
