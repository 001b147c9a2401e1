/*
 * Holds MediaLink entries ordered by duration, longest first, sorting them once in the
 * constructor.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

import kotlin.comparisons.ComparisonsKt;

import kotlin.collections.ArraysKt;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class AuxiliarySilentAudio {
    private final MediaLink[] mediaLinks;

    public AuxiliarySilentAudio(MediaLink... mediaLinkList) {
        Intrinsics.checkNotNullParameter(mediaLinkList, "mediaLinks");
        // Zero or one link is already in order, so sorting is skipped. The sort works in place on
        // the varargs array, so a caller passing an explicit array sees that array reordered.
        if (mediaLinkList.length > 1) {
            // Longest media first
            ArraysKt.sortWith(mediaLinkList,
                    new Comparator() {
                            @Override
                            public final int compare(Object obj, Object obj2) {
                                MediaLink mediaLink = (MediaLink) obj;
                                MediaLink mediaLink2 = (MediaLink) obj2;

                                // Swapping the arguments inverts compareValues: durations 3000 and
                                // 5000 come out as 5000 before 3000.
                                return ComparisonsKt.compareValues(mediaLink2.getDurationMs(), mediaLink.getDurationMs());
                            }
                    });
        }
        this.mediaLinks = mediaLinkList;
    }

    /**
     * Returns the stored array itself, so writes to it change this object's order.
     */
    public final MediaLink[] getMediaLinks() {
        return this.mediaLinks;
    }
}
