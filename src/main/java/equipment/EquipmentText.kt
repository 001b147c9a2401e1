package equipment

import app.content.StringResolver

/**
 * The equipment line of a program's details: the items joined with commas. The resolver holds no
 * equipment labels, so the items are shown as the content names them.
 */
@Suppress("UNUSED_PARAMETER")
fun Collection<String>.joinEquipment(resources: StringResolver): String = joinToString(", ")
