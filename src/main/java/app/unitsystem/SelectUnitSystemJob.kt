/*
 * Saves the chosen unit system through the interactor's state repository, then, through the
 * interactor's launchOnMain, reloads the list so the selection mark reflects the new choice.
 */
package app.unitsystem

import app.units.UnitSystem
import kotlinx.coroutines.CoroutineScope

class SelectUnitSystemJob(
    private val interactor: UnitSystemInteractor,
    private val unitSystem: UnitSystem
, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        interactor.state
            .runWithRepository { it.setMeasurementSystem(unitSystem) }
        interactor.launchOnMain {
            UnitSystemDataLoader(interactor).updateData()
        }
    }
}
