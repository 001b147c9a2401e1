package app.duration

import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueYogaProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaSingle
import workday.ArrayComparator

/* What the yoga pre-training screens add to the listed exercises' lengths. */

/** The rests a yoga workday's training plays, in seconds. */
val WorkdayValueYogaProgram.workdayDurationSeconds: Int
    get() = ArrayComparator.incrementThis(this)

/** A yoga single's own length in seconds. */
val YogaSingle.singleDurationSeconds: Int
    get() = value.duration
