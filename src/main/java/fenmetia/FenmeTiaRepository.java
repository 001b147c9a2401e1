/*
 * Serves as a placement presenter typed to FenmeTiaInteractor and FloatingViewBinder, with nothing
 * added to its base.
 */
package fenmetia;

import ads.interactor.PlacementPresenter;

public final class FenmeTiaRepository extends PlacementPresenter<FenmeTiaInteractor, FloatingViewBinder> {
    public FenmeTiaRepository() {
        super();
    }
}
