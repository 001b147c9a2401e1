/*
 * Groups the image, video and audio references for one item into an unsuffixed set plus boy and
 * girl sets, each with plain, left and right forms; it only holds values and has no logic.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * Construction requires audioInstruction, boyNameAudio and every list image; posters, videos and
 * the other audio may be null. As a data class, equality, hashCode, copy and destructuring cover
 * every property in declaration order.
 */
data class AssociatedResourceConfiguration(
    val audioInstruction: AudioInstructionAssociatedResourceConfiguration,
    val audioName: LocalizableResource?,
    val boyAudioInstruction: LocalizableResource?,
    val boyLeftListImage: String,
    val boyLeftPosterImage: String?,
    val boyLeftVideo: MediaResource?,
    val boyListImage: String,
    val boyNameAudio: LocalizableResource,
    val boyPosterImage: String?,
    val boyRightListImage: String,
    val boyRightPosterImage: String?,
    val boyRightVideo: MediaResource?,
    val boyVideo: MediaResource?,
    val breatheAudio: LocalizableResource?,
    val girlAudioInstruction: LocalizableResource?,
    val girlLeftListImage: String,
    val girlLeftPosterImage: String?,
    val girlLeftVideo: MediaResource?,
    val girlListImage: String,
    val girlNameAudio: LocalizableResource?,
    val girlPosterImage: String?,
    val girlRightListImage: String,
    val girlRightPosterImage: String?,
    val girlRightVideo: MediaResource?,
    val girlVideo: MediaResource?,
    val leftListImage: String,
    val leftPosterImage: String?,
    val leftVideo: MediaResource?,
    val listImage: String,
    val posterImage: String?,
    val rightListImage: String,
    val rightPosterImage: String?,
    val rightVideo: MediaResource?,
    val video: MediaResource?
)
