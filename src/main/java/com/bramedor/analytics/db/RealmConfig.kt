package com.bramedor.analytics.db

import io.realm.RealmConfiguration

/**
 * The in-house event logger's own Realm database: the events waiting to be sent and the logger's
 * token.
 */
object RealmConfig {
    @JvmField
    val configuration: RealmConfiguration = RealmConfiguration.Builder().name("events.realm").build()
}
