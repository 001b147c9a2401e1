package app.util

import verv.health.fitness.workout.weight.loss.repository.model.generated.BrowseCategory
import verv.health.fitness.workout.weight.loss.repository.model.generated.TipsCategory

/** The ids of the items a browse category lists, section by section, in their order. */
fun BrowseCategory.itemIds(): List<String> = value.sections.flatMap { it.items }.map { it.associated }

/** The ids of the tips a tips category lists, section by section, in their order. */
fun TipsCategory.tipIds(): List<String> = value.sections.flatMap { it.items }.map { it.associated }
