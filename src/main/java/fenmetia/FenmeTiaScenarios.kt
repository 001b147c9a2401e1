package fenmetia

import billing.BooleanResult
import com.bramedor.purchases.PurchaseState

// The scenario store, the scenario's fields and the logger as FenmeTiaInteractor names them: the
// store is FenmeTiaRepositoryHolder's one repository, a scenario's id is the session it was loaded
// in and its target the last session it was handled in.

suspend fun FenmeTiaRepositoryHolder.fetchScenario(): FenmeTia = FenmeTiaRepositoryHolder.instance.get()

suspend fun FenmeTiaRepositoryHolder.saveScenario(scenario: FenmeTia) {
    FenmeTiaRepositoryHolder.instance.set(scenario)
}

val FenmeTia.id: Int get() = sessionNumber

val FenmeTia.targetSessionId: Int get() = lastHandledSessionNumber

/** A purchase under way that is not premium yet: an introductory (trial) one. */
val BooleanResult.hasPurchase: Boolean get() = purchaseState == PurchaseState.INTRO

fun FenmeTiaLogger.logFenmeTia(sessionNumber: Int, scenario: String, analyticsId: String) =
    FenmeTiaLogger.logFenmeTia(sessionNumber, scenario, analyticsId)
