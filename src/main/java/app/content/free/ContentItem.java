/*
 * Immutable value that pairs one content description with its availability, tags and event
 * description, built by the constructor or by copy$default from an existing item. equals compares
 * all four fields and hashCode mixes the same four, so equal items hash alike.
 */
package app.content.free;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContentItem {
    public final ContentDescription description;

    public final AvailabilityState availability;

    public final List<ContentTag> tags;

    public final EventDescription eventDescription;

    /**
     * Only description is null-checked here; tags is stored by reference after the cast, so later
     * changes to the caller's list show through this item.
     */
    public ContentItem(ContentDescription description, AvailabilityState availability, List<? extends ContentTag> tags, EventDescription eventDescription) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
        this.availability = availability;
        this.tags = (List<ContentTag>)tags;
        this.eventDescription = eventDescription;
    }

    /**
     * Each set bit of mask takes a field from item: 1 description, 2 availability, 4 tags, 8
     * eventDescription; when bit 2 or 8 is clear, the passed state or eventDescription is kept.
     * Example: mask 13 is 1+4+8, so only availability comes from the argument.
     */
    public static ContentItem copy$default(ContentItem item, AvailabilityState state, EventDescription eventDescription, int mask) {
        List<ContentTag> tags = null;
        ContentDescription description;
        if ((mask & 1) != 0) {
            description = item.description;
        } else {
            description = null;
        }
        if ((mask & 2) != 0) {
            state = item.availability;
        }
        if ((mask & 4) != 0) {
            tags = item.tags;
        }
        if ((mask & 8) != 0) {
            eventDescription = item.eventDescription;
        }
        item.getClass();
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(state, "availability");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(eventDescription, "eventDescription");
        return new ContentItem(description, state, tags, eventDescription);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentItem)) {
            return false;
        }
        ContentItem that = (ContentItem)other;
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (this.availability != that.availability) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, that.tags)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventDescription, that.eventDescription);
    }

    /**
     * Standard 31-multiplier fold over the fields equals compares, in the same order, so two equal
     * items give equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = this.description.hashCode();
        result = result * 31 + this.availability.hashCode();
        result = result * 31 + this.tags.hashCode();
        result = result * 31 + this.eventDescription.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ContentItem(description=");
        sb2.append(this.description);
        sb2.append(", availability=");
        sb2.append(this.availability);
        sb2.append(", tags=");
        sb2.append(this.tags);
        sb2.append(", eventDescription=");
        sb2.append(this.eventDescription);
        sb2.append(')');
        return sb2.toString();
    }
}
