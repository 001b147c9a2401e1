package model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** An analytics event of the in-house logger, stored until it has been sent: its JSON payload. */
open class Event : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var payload: String = ""
}
