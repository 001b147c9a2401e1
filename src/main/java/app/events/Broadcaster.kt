package app.events

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each published value to every observer added, in the order they were added; an observer
 * may remove itself while being called.
 */
class Broadcaster<T> {
    private val observers = CopyOnWriteArrayList<(T) -> Unit>()

    fun add(observer: (T) -> Unit) {
        observers.addIfAbsent(observer)
    }

    fun remove(observer: (T) -> Unit) {
        observers.remove(observer)
    }

    fun publish(value: T) {
        for (observer in observers) {
            observer(value)
        }
    }
}
