package app.gait2

/**
 * Which values of the post-run summary the user edited (PhaseItem's extra): distance, duration,
 * calories and pace, in the order GaitPostEventModelRepository is asked for them.
 */
class CompletedSequence(
    isSettingsSatisfied: Boolean,
    isAccuracySatisfied: Boolean,
    isSpeechSatisfied: Boolean,
    isSatisfiedWithScores: Boolean
) {
    val distance: Boolean = isSettingsSatisfied
    val duration: Boolean = isAccuracySatisfied
    val calories: Boolean = isSpeechSatisfied
    val pace: Boolean = isSatisfiedWithScores
}
