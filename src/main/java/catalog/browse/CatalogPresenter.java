/*
 * Drives the catalog screen. On start it may show a placeholder model, then launches
 * LoadCatalogTask. Back presses clear both ids in the repository state and can reload. State
 * changes go through CatalogRepository.updateState as ActionWrapper-wrapped actions, and results
 * reach the screen through CatalogView, which BrowseController implements.
 */
package catalog.browse;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.mvp.ReloadOnEventGate;
import screens.ScreenModel;
import subscription.SubscriptionRepository;

import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig;

public final class CatalogPresenter extends ReloadOnEventGate {

    /**
     * Starts true and is set again by reload; while true, start first shows a model mapped from
     * all-null inputs before the load is launched.
     */
    public boolean pending = true;
    public final CatalogView view;
    public final SubscriptionRepository repository;
    public final CatalogRepository catalogRepo;
    public final ModelMapper mapper;

    public CatalogPresenter(BrowseController view,
                            SubscriptionRepository repository,
                            CatalogRepository catalogRepo,
                            ModelMapper mapper) {

        Intrinsics.checkNotNullParameter(catalogRepo,"catalogRepo");
        Intrinsics.checkNotNullParameter(mapper,"mapper");

        this.view = view;
        this.repository = repository;
        this.catalogRepo = catalogRepo;
        this.mapper = mapper;
    }


    @Override
    public final void reload() {

        pending = true;
    }

    @Override
    public final void onBackPressedState(boolean currentState) {
        catalogRepo.updateState(new ActionWrapper(ClearStateAction.INSTANCE));

        // The ids are cleared whatever the flag is, and only the reload depends on it;
        // ChildCallbacks.onClose passes true.
        if (currentState) launch(new LoadCatalogTask(this,null));
    }

    @Override
    public final void start() {
        super.start();

        if (pending){
            // The mapper must accept four null arguments here.
            view.showModel(mapper.map(null,null,null,null));
        }
        launch(new LoadCatalogTask(this,null));
    }

    public interface CatalogView {

        void showError(String contentCode);
        void showNavigation(String s1, String s2);
        void showModel(ScreenModel it);
        void showLoading();
    }

    public interface CatalogRepository extends CatalogSource {
        CatalogState getState();
        void updateState(ActionWrapper body);
    }

    /**
     * Resets the selection by nulling both ids. It holds no state, so one shared instance serves
     * every caller.
     */
    public static final class ClearStateAction extends Lambda implements Function1 {
        public static final ClearStateAction INSTANCE = new ClearStateAction();

        public ClearStateAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            CatalogState $this$updateState = (CatalogState)o;
            Intrinsics.checkNotNullParameter($this$updateState, "it");
            $this$updateState.setFirstId(null);
            $this$updateState.setSecondId(null);
            return Unit.INSTANCE;
        }
    }
}
