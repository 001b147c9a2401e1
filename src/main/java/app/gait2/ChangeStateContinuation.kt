package app.gait2

/**
 * Read, transform and save are separate steps, so concurrent calls can overwrite each other.
 */
internal suspend fun changeState(
    interactor: GaitPostInteractor,
    transform: (GaitPostState) -> GaitPostState
) {
    val current = interactor.dataSource.load()
    val updated = transform(current)
    interactor.dataSource.save(updated)
}
