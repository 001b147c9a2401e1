/*
 * Turns a phase list into timeline data. A backward pass stamps each item's startOffset and sums
 * the durations. A forward pass then numbers the non-rest items and builds one VideoFrame for each
 * of them.
 */
package app.session

import java.util.LinkedList

class PhaseTimeline(items: LinkedList<PhaseModel>) {
    @JvmField val items: List<PhaseModel> = items
    @JvmField val itemCount = items.count { it is CustomSegment }
    @JvmField val totalDuration: Long
    @JvmField val phases: Array<VideoFrame>

    init {
        var millis = 0L
        // Each offset counts the non-rest time after the item: [A 10000, rest, B 20000] gives B 0,
        // rest 20000, A 20000 and a total of 30000.
        this.items.asReversed().forEach { item ->
            item.startOffset = millis
            millis += if (item !is RestSegment) item.durationMs else 0
        }

        totalDuration = millis

        val collection = LinkedList<VideoFrame>()
        var pos = 0
        var externalPos = 0

        this.items.forEachIndexed { index, phaseModel ->
            if (phaseModel !is RestSegment) {
                val packed = phaseModel is CustomSegment
                phaseModel.index = externalPos

                collection.add(
                    VideoFrame(
                        index,
                        pos,
                        packed,
                        phaseModel.durationMs,
                        phaseModel.path,
                        phaseModel.preview,
                    )
                )

                // pos counts the CustomSegment frames before each frame, while externalPos, which
                // is stored in index, counts all earlier non-rest items.
                if (packed) {
                    pos++
                }

                externalPos++
            }
        }

        phases = collection.toTypedArray()
    }
}
