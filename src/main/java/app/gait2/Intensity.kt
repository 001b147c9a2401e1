package app.gait2

import app.training.GaitTrainingItem

/** How hard a run or walk is for its calories: walking LOW, running HIGH (their MET values). */
enum class Intensity {
    LOW,
    HIGH
}

/** A plan's intensity from its practice type (1 running, 2 walking). */
val GaitTrainingItem.intensity: Intensity
    get() = if (practiceType == 2) Intensity.LOW else Intensity.HIGH
