package app.events

/** Destinations of the post-run summary's events (POSTTRAIN_END): the general ones. */
object EventNames {
    @JvmField
    val POST_TRAINING_CHANNEL = EventGroup.GENERAL
}
