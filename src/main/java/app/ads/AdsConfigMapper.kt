/*
 * Turns a ConfigKey, whose spots each name an equipment entry, into an AdsConfig keyed by sequence
 * name. buildConfig first maps every spot whose equipment action is an HtmlAction2 to an
 * HtmlAction, then walks the spots again and builds one Sequence per spot, or one per scenario for
 * a ScenarioAction. SequenceAction items look their actions up in that first map, so it must be
 * complete before the second pass starts.
 */
package app.ads

import android.util.Log


import verv.health.fitness.workout.weight.loss.ads.data.AdsConfig
import verv.health.fitness.workout.weight.loss.ads.data.HtmlAction
import verv.health.fitness.workout.weight.loss.ads.data.Item
import verv.health.fitness.workout.weight.loss.ads.data.Sequence
import verv.health.fitness.workout.weight.loss.ads.data.ConfigKey
import verv.health.fitness.workout.weight.loss.ads.data.HtmlAction2
import verv.health.fitness.workout.weight.loss.ads.data.ScenarioAction
import verv.health.fitness.workout.weight.loss.ads.data.SequenceAction

/**
 * useLocalHTMLIfAvailable is passed unchanged into AdsConfig.embedded for every config built.
 */
internal class AdsConfigMapper(
    private val useLocalHTMLIfAvailable : Boolean,
) {
    fun buildConfig(outer : ConfigKey) : AdsConfig  {
        // Any exception, such as a spot naming a missing equipment key (the !! below), is rethrown
        // wrapped, with the whole ConfigKey in the message.
        try {
            // Only HtmlAction2 spots enter this map, keyed by spot name, and each HtmlAction gets
            // the equipment key, not the spot name, as its equipmentId.
            val scenarios = outer.spots.entries.mapNotNull { (sequenceName, actionName) ->
                val htmlAction = outer.equipments[actionName]!!.action
                val entryAction =  htmlAction
                when(entryAction ) {
                    is HtmlAction2 -> sequenceName to entryAction.toHtmlAction(actionName)
                    else -> null
                }
            }.toMap()
            val sequences = HashMap<String, Sequence>(outer.spots.size)
            for ((sequenceName, actionName) in outer.spots) {
                val htmlAction = outer.equipments[actionName]!!.action
                when (val entryAction =  htmlAction) {
                    is HtmlAction2 -> {
                        // This !! cannot fail, since the first pass stored every HtmlAction2 spot.
                        sequences[sequenceName] = scenarios[sequenceName]!!
                            .let { Item(sequenceName, it, null) }
                            .let { Sequence(listOf(it), actionName) }
                    }
                    is SequenceAction -> {
                        // For example, spot "b" on a SequenceAction whose single item names spot
                        // "a" gets a one-item Sequence carrying a's HtmlAction; an item naming a
                        // spot that is not HtmlAction2 makes the lookup throw.
                        sequences[sequenceName] = entryAction.toSequence(scenarios, actionName)
                    }
                    is ScenarioAction -> {
                        // This case adds only "spot:scenario" keys, no plain spot key; actions of
                        // any other type add no entry at all.
                        entryAction.addScenarioSequences(sequenceName, actionName, sequences)
                    }
                }
            }
            Log.d(outer.tag, "MAP_FINISH \n---> ${sequences.keys.toList().joinToString("\n---> ")}}")

            return AdsConfig(
                sequences = sequences,
                globalEventParams = outer.globalEvents  ?: emptyMap(),
                tag =  outer.tag,
                embedded = useLocalHTMLIfAvailable
            )
        }catch (e : Exception) {
            throw Exception("Failed to map $outer", e)
        }
    }

    /**
     * Each scenario becomes its own single-item Sequence; the item keeps the spot name as spotId
     * while equipmentId is the scenario name, and a key already in the map is replaced.
     */
    fun ScenarioAction.addScenarioSequences(sequenceName: String, actionName: String, sequences: HashMap<String, Sequence>) {
        for ((scenarioName, action) in scenarios) {
            val htmlAction = action.toHtmlAction(scenarioName)
            val item = Item(sequenceName, htmlAction, null)
            val sequence = Sequence(listOf(item), actionName)
            sequences["$sequenceName:$scenarioName"] = sequence
        }
    }

    /**
     * Fields are copied one to one, except that eventsAttribution goes to eventParams and
     * localEquipment to reserveEquipmentId, with the given name as equipmentId.
     */
    fun HtmlAction2.toHtmlAction(name: String): HtmlAction {
        val action =  this
        return HtmlAction(
            htmlUrl = action.htmlUrl,
            skipType = action.skipType,
            backtype = action.backtype,
            embeddedMedia = action.embeddedMedia,
            localHtmlName = action.localHtmlName,
            products = action.products,
            eventParams = action.eventsAttribution,
            equipmentId = name,
            reserveEquipmentId = action.localEquipment
        )
    }
    /**
     * Items keep their order; a non-null backtype on the SequenceAction replaces the backtype of
     * every item's action, otherwise the looked-up action is used as is.
     */
    fun SequenceAction.toSequence(scenarios : Map<String, HtmlAction>, tag: String) =
        items.map {
            Item(
                spotId = it.spot,
                action =  scenarios[it.spot]!!.let {
                    if(backtype != null) it.copy(backtype =  backtype)  else it
                },
                conditions = it.conditions,
            )
        }.let { Sequence(it, tag) }

}
