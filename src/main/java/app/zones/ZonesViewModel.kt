package app.zones

import app.state.CooldownOption

/**
 * Receives the zone step's state each time [ZonesLoader] has read it from the stored answers.
 */
interface ZonesViewModel {
    fun onZonesLoaded(cooldownOption: CooldownOption)
}
