package app.di

/**
 * The app's dependency holder, as the practice factories name it (app/nutrition/ActionScreenFactory
 * reads its instance before building a screen); the factories build their parts themselves, so it
 * holds nothing.
 */
object Injector
