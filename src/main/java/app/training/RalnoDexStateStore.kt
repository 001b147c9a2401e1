package app.training

import fitness.model.RalnoDexState

// The run's state store as GaitTrainingInteractor and its continuations call it: every holder
// hands on to the one shared RalnoDexStateHolder.instance.

suspend fun RalnoDexStateHolder.loadState(): RalnoDexState = RalnoDexStateHolder.instance.get()

suspend fun RalnoDexStateHolder.saveState(state: RalnoDexState) {
    RalnoDexStateHolder.instance.set(state)
}

fun RalnoDexStateHolder.register(observer: (RalnoDexState) -> Unit) {
    RalnoDexStateHolder.instance.addObserver(observer)
}

fun RalnoDexStateHolder.unregister(observer: (RalnoDexState) -> Unit) {
    RalnoDexStateHolder.instance.removeObserver(observer)
}
