/*
 * Applies a built HomeSection to the home view: it sets the toolbar title and, when the recycler's
 * adapter is a CatalogAdapter, gives that adapter the section's content.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentMapper;
import app.viewbinding.HomeBinding;

import catalog.CatalogAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sections.HomeSection;

public final class HomeTitleUpdater extends Lambda implements Function1 {
    public final HomeSection section;

    public HomeTitleUpdater(HomeSection homeSection) {
        super(1);
        this.section = homeSection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HomeBinding homeBinding = (HomeBinding) obj;
        Intrinsics.checkNotNullParameter(homeBinding, "it");
        HomeSection homeSection = this.section;
        // title and content are cast on read, so the section must hold a String title and
        // ContentMapper content, as HomeSectionFactory builds them.
        homeBinding.toolbar.setTitle((String) homeSection.title);
        RecyclerView.Adapter adapter = homeBinding.recycler.getAdapter();
        CatalogAdapter catalogAdapter = null;
        // If HomeScreen has not installed its adapter yet, or a different adapter type is set,
        // only the title changes.
        if (adapter instanceof CatalogAdapter) {
            catalogAdapter = (CatalogAdapter) adapter;
        }
        if (catalogAdapter != null) {
            catalogAdapter.setContent((ContentMapper) homeSection.content);
        }
        return Unit.INSTANCE;
    }
}
