/*
 * Holds two untyped fields whose meaning depends on which constructor ran. Provides factory
 * methods for the catalog's mapper and root fragment and leaves the repository to subclasses.
 */
package catalog.browse;

import catalog.CatalogAdapter;
import app.content.ContentStringResolver;
import app.codec2.LongToIntConverter;
import coroutine.CoroutineDispatchers;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import mvp.Holder;
import app.mvp.ScreenHost;
import app.convert.NumberConverters;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public abstract class CatalogBase {

    public final Object config;
    public final Object holder;

    public CatalogBase() {
        // Builds a coroutine scope on the main dispatcher's immediate variant under a supervisor
        // job, so a failing child coroutine does not cancel its siblings, and pairs it with a new
        // Holder.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        MainCoroutineDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        CoroutineContext context = job.plus(dispatcher.getImmediate());
        Intrinsics.checkNotNullParameter(context, "context");
        config = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher.getImmediate()).plus(context));
        holder = new Holder();
    }

    public CatalogBase(NumberConverters converters) {
        // In this variant holder keeps the supplied converters, and config is a constant string
        // instead of a BrowseConfig.
        config = "mwmdXkeZH7gSAcasKbWF4";
        this.holder = converters;
    }

    public CatalogBase(BrowseConfig config, BrowseChildBuilder holder) {
        this.config = config;
        this.holder = holder;
    }

    public abstract CatalogPresenter.CatalogRepository createRepository();

    public ModelMapper createMapper(BrowseConfig config, cc.f_2 f, LongToIntConverter m) {

        Intrinsics.checkNotNullParameter(config, "config");

        // Each call creates a new ContentStringResolver, so no two mappers share one resolver.
        return new ProgramsScreenMapper(config, new ContentStringResolver(), f, m);
    }

    public SinglesCatalogFragment createRoot(BrowseController listener,
                                             ScreenHost instance,
                                             CatalogAdapter.SinglesMode sectionMode) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        Intrinsics.checkNotNullParameter(sectionMode, "singlesMode");

        // The listener becomes the fragment's Callbacks, and variant 0 selects the single-session
        // card size and delegate.
        return new SinglesCatalogFragment(listener, instance, sectionMode, 0);
    }


}
