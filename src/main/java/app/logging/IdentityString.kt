package app.logging

import app.storage.JsonUtils

/** The log tag of an object: its class and identity (JsonUtils.identityString). */
val Any.identityString: String
    get() = JsonUtils.identityString(this)
