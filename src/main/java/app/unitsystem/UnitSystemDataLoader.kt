package app.unitsystem

import app.units.UnitSystem

class UnitSystemDataLoader(private val interactor: UnitSystemInteractor) {
    suspend fun updateData() {
        val selectedSystem = interactor.state
            .getUser()
            .getMeasurementSystem()
        // One item for each UnitSystem value in enum order, and only the one equal to the user's
        // stored system is selected.
        val unitSystems = UnitSystem.values().map { system ->
            UnitSystemItem(
                system = system,
                text = interactor.formatter.format(system),
                isSelected = system == selectedSystem,
            )
        }
        interactor.view.showUnitSystems(unitSystems)
    }
}
