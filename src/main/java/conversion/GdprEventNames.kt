package conversion

import app.units.UnitSystem

/** The body-height conversion the measure picker calls by this name: centimetres and inches. */
object GdprEventNames {
    @JvmStatic
    fun convert(value: Float, from: UnitSystem, to: UnitSystem): Float = value.convertLength(from, to)
}
