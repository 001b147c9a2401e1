package model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** The in-house logger's one stored row: the token the event back end gave it, null until then. */
open class LoggerInfo : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var token: String? = null
}
