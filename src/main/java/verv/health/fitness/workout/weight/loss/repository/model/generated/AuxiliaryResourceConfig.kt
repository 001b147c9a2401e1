/*
 * Holds the auxiliary sound and archive references for training and running sessions as one
 * immutable value: shared media for a confetti cue and the normal and final beeps, localizable
 * greeting audio for each running trainer, two localizable archive links, and localizable
 * per-coach cues for getting ready, resting and switching sides.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * All twenty-three properties are non-null and have no defaults, so every construction must supply
 * each one. One coach has a single combined rest-and-get-ready cue rather than three separate
 * cues, so code that picks cues by coach cannot expect the same fields for each.
 */
data class AuxiliaryResourceConfig(
    val confettiProminentAudio: MediaResource,
    val runningTrainerBobGreetingAudio: LocalizableResource,
    val runningTrainerErikGreetingAudio: LocalizableResource,
    val runningTrainerHollyGreetingAudio: LocalizableResource,
    val runningTrainerLisaArchive: LocalizableLink,
    val runningTrainerLisaGreetingAudio: LocalizableResource,
    val runningTrainerOthersArchive: LocalizableLink,
    val runningTrainerRonnyGreetingAudio: LocalizableResource,
    val trainingBeepFinalAudio: MediaResource,
    val trainingBeepNormalAudio: MediaResource,
    val trainingSessionArtemGetReadyForAudio: LocalizableResource,
    val trainingSessionArtemNowRestAudio: LocalizableResource,
    val trainingSessionArtemSwitchSidesAudio: LocalizableResource,
    val trainingSessionAstaGetReadyForAudio: LocalizableResource,
    val trainingSessionAstaNowRestAudio: LocalizableResource,
    val trainingSessionAstaSwitchSidesAudio: LocalizableResource,
    val trainingSessionKatyaNowRestGetReadyForAudio: LocalizableResource,
    val trainingSessionAnnaSwitchSidesAudio: LocalizableResource,
    val trainingSessionAnnaNowRestAudio: LocalizableResource,
    val trainingSessionAnnaGetReadyForAudio: LocalizableResource,
    val trainingSessionAntanasSwitchSidesAudio: LocalizableResource,
    val trainingSessionAntanasNowRestAudio: LocalizableResource,
    val trainingSessionAntanasGetReadyForAudio: LocalizableResource,
)
