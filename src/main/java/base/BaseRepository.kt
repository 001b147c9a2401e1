package base

import app.content.free.ContentType

/**
 * The base of the post-run summary's event repository: the analytics name of a practice's content
 * type ("running", "walking", as the content and the events name them).
 */
open class BaseRepository {
    companion object {
        fun typeName(type: ContentType): String = type.name.lowercase()
    }
}
