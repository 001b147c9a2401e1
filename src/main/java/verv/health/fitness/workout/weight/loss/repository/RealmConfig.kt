package verv.health.fitness.workout.weight.loss.repository

import io.realm.RealmConfiguration

/**
 * The app's Realm databases: content cache, user data, screen and practice state, preferences.
 * Some callers read a database under another name; those names are the same configurations.
 */
object RealmConfig {
    @JvmField val contentConfig: RealmConfiguration = config("content")
    @JvmField val userDataConfig: RealmConfiguration = config("user_data")
    @JvmField val stateConfig: RealmConfiguration = config("state")
    @JvmField val prefsConfig: RealmConfiguration = config("prefs")

    @JvmField val configuration: RealmConfiguration = userDataConfig
    @JvmField val workoutListConfig: RealmConfiguration = userDataConfig
    @JvmField val gaitState: RealmConfiguration = stateConfig
    @JvmField val d: RealmConfiguration = prefsConfig

    private fun config(name: String): RealmConfiguration =
        RealmConfiguration.Builder().name("$name.realm").build()
}
