/*
 * Builds one UnitSystemItem per UnitSystem constant, in declaration order, with its formatted
 * label. It marks the item equal to the user's stored measurement system, then passes the list to
 * the view. If the stored value equals no constant, no item is marked.
 */
package app.unitsystem

import app.units.UnitSystem
import kotlinx.coroutines.CoroutineScope

class UnitSystemDataLoader(private val interactor: UnitSystemInteractor, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateData()

    suspend fun updateData() {
        val selectedSystem = interactor.state
            .getUser()
            .getMeasurementSystem()
        val unitSystems = UnitSystem.values().map { system ->
            UnitSystemItem(
                system,
                interactor.formatter.format(system),
                system == selectedSystem,
            )
        }
        interactor.view.showUnitSystems(unitSystems)
    }
}
