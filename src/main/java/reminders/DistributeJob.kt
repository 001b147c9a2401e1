/*
 * Records the assigned variant name for the "REMINDERS_enabled" flag with the remote-config
 * repository, first as its distribution and then as logged.
 */
package reminders

import abtest.AbVariant

class DistributeJob(
    private val interactor: ReminderController,
    private val variant: AbVariant
) {

    suspend fun run() {

        interactor.remoteConfig.setDistribution("REMINDERS_enabled", variant.name)

        interactor.remoteConfig.setLogged("REMINDERS_enabled", variant.name)
    }
}
