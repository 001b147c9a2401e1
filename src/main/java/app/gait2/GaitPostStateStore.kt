package app.gait2

// The post-run summary's state store as GaitPostInteractor and its continuations call it: every
// GaitPostStateRepository hands on to the one shared GaitPostStateRepository.instance.

suspend fun GaitPostStateRepository.load(): GaitPostState = GaitPostStateRepository.instance.get()

suspend fun GaitPostStateRepository.save(state: GaitPostState) {
    GaitPostStateRepository.instance.set(state)
}

fun GaitPostStateRepository.addListener(observer: (GaitPostState) -> Any?) {
    GaitPostStateRepository.instance.addObserver { observer(it) }
}
