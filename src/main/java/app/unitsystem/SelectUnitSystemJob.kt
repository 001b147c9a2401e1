package app.unitsystem

import app.units.UnitSystem

class SelectUnitSystemJob(
    private val interactor: UnitSystemInteractor,
    private val unitSystem: UnitSystem
) {
    suspend fun execute() {
        interactor.state
            .runWithRepository { it.setMeasurementSystem(unitSystem) }
        // The reload runs in its own main-thread launch after the system has been saved, so the
        // list reflects the new selection.
        interactor.launchOnMain {
            UnitSystemDataLoader(interactor).updateData()
        }
    }
}
