/*
 * Loading interactor for the unit system screen: start() hands a UnitSystemDataLoader to load, and
 * launch() passes a selection job to launchAsync. It holds a string resolver, a user repository
 * and a view, which is the coordinator and accepts items through showUnits.
 */
package app.unitsystem;

import app.content.ContentStringResolver;
import app.content.StringResolver;

import java.util.List;

import app.loading.BaseLoadingInteractor;

import app.onboarding4.UserRepository;

public final class UnitSystemPresenter extends BaseLoadingInteractor {
    public final StringResolver stringResolver;
    public final UnitSystemPresenterView view;
    public final UserRepository repository;

    public interface UnitSystemPresenterView {
        void showUnits(List<UnitSystemItem> list);
    }

    /** Runs a step of the page (a unit system chosen) on the interactor's scope. */
    public final void launch(kotlin.jvm.functions.Function2 block) {
        launchAsync(block);
    }

    public UnitSystemPresenter(UnitSystemCoordinator unitSystemCoordinator, ContentStringResolver contentStringResolver, UserRepository repository) {
        super();
        this.view = unitSystemCoordinator;
        this.stringResolver = contentStringResolver;
        this.repository = repository;
    }

    @Override
    public final void start() {
        load(new UnitSystemDataLoader(this, null));
    }
}
