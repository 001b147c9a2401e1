package labels

import app.content.free.CardKind
import app.content.free.ContentType

/**
 * The content-type and activity-type labels of content events, for callers without a Labels base.
 */
object ContentLabels : Labels() {
    fun entityTypeLabel(kind: CardKind): String = contentType(kind)

    fun contentTypeLabel(type: ContentType): String = activityType(type)
}
