package app.catalog

import app.content.IndexedState
import app.content.LevelState
import app.content.WorkoutMapper
import app.duration.estimateDuration
import app.content.free.CardKind
import app.content.free.ContentType
import app.content.model.ContentRecord
import catalog.browse.CatalogItem
import catalog.browse.SectionItem
import container.AppContainer
import verv.health.fitness.workout.weight.loss.repository.model.generated.FitnessSingle
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeRunFreeWalkSingle
import verv.health.fitness.workout.weight.loss.repository.model.generated.MeditationSingle
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexSingle
import verv.health.fitness.workout.weight.loss.repository.model.generated.RecipeProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.Sound
import verv.health.fitness.workout.weight.loss.repository.model.generated.StaticFitnessProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaSingle
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

/*
 * The catalogs' and the home tab's entries of the content's items: a program's card entry
 * (CatalogItem) and a single's (SectionItem), each with an unmanaged content record of its id,
 * activity and card kind (the merged AppContainer, mode 28).
 */

private fun record(id: String, type: ContentType, kind: CardKind): ContentRecord = AppContainer(28).recordFor(id, type, kind)

private fun gaitType(type: String) = if (type == "walking") ContentType.WALKING else ContentType.RUNNING

/** A recommended program as a catalog entry: its level and weeks (a meal plan's days), its passport id as count. */
fun toCatalogItem(item: KeyHolder): CatalogItem? = when (item) {
    is StaticFitnessProgram -> item.value.run {
        CatalogItem(record(item.id, ContentType.FITNESS, CardKind.PROGRAM), analyticsName, title, LevelState(level, numberOfWeeks), cardImage, passportIdentifier)
    }
    is YogaProgram -> item.value.run {
        CatalogItem(record(item.id, ContentType.YOGA, CardKind.PROGRAM), analyticsName, title, LevelState(level, numberOfWeeks), cardImage, passportIdentifier)
    }
    is RalnoDexProgram -> item.value.run {
        CatalogItem(record(item.id, gaitType(type), CardKind.PROGRAM), analyticsName, title, LevelState(level, numberOfWeeks), cardImage, passportIdentifier)
    }
    is RecipeProgram -> item.value.run {
        CatalogItem(record(item.id, ContentType.NUTRITION, CardKind.PROGRAM), analyticsName, title, IndexedState(numberOfDays), cardImage, passportIdentifier)
    }
    else -> null
}

/**
 * A recommended single as a catalog entry: its duration in seconds (a fitness single's sets without
 * the warm-up, as its pre-training starts; a run's or walk's as its catalog card reads; 0 where it
 * has none).
 */
fun toSectionItem(item: KeyHolder): SectionItem? = when (item) {
    is FitnessSingle -> item.value.run {
        SectionItem(record(item.id, ContentType.FITNESS, CardKind.SINGLE), analyticsName, title, category, item.estimateDuration(false), cardImage, passportIdentifier)
    }
    is YogaSingle -> item.value.run {
        SectionItem(record(item.id, ContentType.YOGA, CardKind.SINGLE), analyticsName, title, null, duration, cardImage, passportIdentifier)
    }
    is MeditationSingle -> item.value.run {
        SectionItem(record(item.id, ContentType.MEDITATION, CardKind.SINGLE), analyticsName, title, category, 0, cardImage, passportIdentifier)
    }
    is RalnoDexSingle -> item.value.run {
        SectionItem(record(item.id, gaitType(type), CardKind.SINGLE), analyticsName, title, null, WorkoutMapper.totalDuration(item), cardImage, passportIdentifier)
    }
    is FreeRunFreeWalkSingle -> item.value.run {
        SectionItem(record(item.id, gaitType(type), CardKind.SINGLE), analyticsName, title, null, WorkoutMapper.freeRunMinutes(item), cardImage, passportIdentifier)
    }
    is Sound -> item.value.run {
        SectionItem(record(item.id, ContentType.MUSIC, CardKind.SINGLE), analyticsName, title, null, 0, cardImage, passportIdentifier)
    }
    else -> null
}
