package events

import app.content.free.CardKind
import app.content.free.ContentType
import labels.Labels

/**
 * The analytics labels of a content type and a card kind, for event model builders.
 */
open class EventFormatter : Labels() {
    fun ContentType.formatContentType(): String = activityType(this)

    fun CardKind.formatEntityType(): String = contentType(this)
}
