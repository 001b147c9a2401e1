/*
 * Builds analytics events for card taps and impressions from one fixed source tab and sends them
 * to Firebase through AnalyticsLogger.logEvent. Both entry points go through trackContentEvent.
 * Cards with card type 2 become section events, and their field values are fixed apart from name,
 * tab, recommended and sequence. Other cards are turned into ten parameters built from content
 * type, card kind, source tab, sequence number, tags and availability. Enum mappings go by
 * ordinal, so reordering those enums changes the labels, and an unmapped ordinal throws
 * NoWhenBranchMatchedException.
 */
package analytics2;

import app.content.free.AvailabilityState;
import app.content.free.CardKind;
import app.content.free.ContentItem;
import app.content.free.ContentType;
import app.content.free.EventDescription;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class ContentEventTracker {

    /**
     * Every event from this class goes only to FIREBASE.
     */
    @Deprecated
    public static final AnalyticsDestination[] destinations = {AnalyticsDestination.FIREBASE};

    /**
     * Fixed per tracker; it decides both the source_tab label and whether "recommended" is
     * "recommender_system".
     */
    public final EventSource eventSource;

    public ContentEventTracker(EventSource eventSource) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        this.eventSource = eventSource;
    }

    public final void trackTapOnCard(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        // The element name becomes the event name sent to the loggers.
        trackContentEvent("TAP_ON_CARD", contentItem);
    }

    public final void trackCardImpression(ContentItem contentEvent) {
        Intrinsics.checkNotNullParameter(contentEvent, "contentItem");
        trackContentEvent("CARD_IMPRESSION", contentEvent);
    }

    public final void trackContentEvent(String elementName, ContentItem contentItem) {
        final EventDescription eventDescription = contentItem.eventDescription;
        final int cardType = eventDescription.cardType;
        // Card type 2 marks a section card.
        if (cardType == 2) {
            // Section cards send their code name as both content_name and activity_type.
            trackSectionEvent(
                getSequenceNumber(contentItem),
                elementName,
                eventDescription.codeName
            );
            return;
        }

        final ContentType contentType = contentItem.description.getContentType();
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        final String activityType;
        // The labels depend on the ContentType constant order: ordinal 0 is "fitness" and ordinal
        // 8 is "walking".
        switch (contentType.ordinal()) {
            case 0:
                activityType = "fitness";
                break;
            case 1:
                activityType = "yoga";
                break;
            case 2:
                activityType = "nutrition";
                break;
            case 3:
                activityType = "meditation";
                break;
            case 4:
                activityType = "sleep";
                break;
            case 5:
                activityType = "music";
                break;
            case 6:
                activityType = "tip";
                break;
            case 7:
                activityType = "running";
                break;
            case 8:
                activityType = "walking";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        final CardKind entityType = contentItem.description.getCardKind();
        Intrinsics.checkNotNullParameter(entityType, "type");
        final String entityTypeLabel;
        // Only the first two CardKind ordinals are mapped; any other kind throws.
        switch (entityType.ordinal()) {
            case 0:
                entityTypeLabel = "program";
                break;
            case 1:
                entityTypeLabel = "single";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Only the HOME source marks cards as recommended; every other tab sends "no".
        final String recommended = eventSource == EventSource.HOME ? "recommender_system" : "no";

        Intrinsics.checkNotNullParameter(eventSource, "source");
        final String sourceTab;
        // This is the same ordinal-to-tab mapping as in trackSectionEvent, so the two must be
        // changed together.
        switch (eventSource.ordinal()) {
            case 0:
                sourceTab = "Home";
                break;
            case 1:
                sourceTab = "Browse";
                break;
            case 2:
                sourceTab = "MyLibrary";
                break;
            case 3:
                sourceTab = "Profile";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Stored numbers are 0-based, so sequence number 4 is sent as "5", and a missing number
        // (-1) is sent as "0".
        final String sequence = String.valueOf(getSequenceNumber(contentItem) + 1);
        // Tags are joined with ";" and no prefix, suffix or limit; tags with ordinals 0 and 1 give
        // "new;free", and no tags give an empty string.
        final String label = kotlin.collections.CollectionsKt.joinToString(contentItem.tags, ";", "", "", -1, "...", BadgeLabelMapper.INSTANCE);

        final AvailabilityState availability = contentItem.availability;
        // A null availability gives -1 ("undefined"). Otherwise the ordinal is looked up in
        // AVAILABILITY_SWITCH_MAP: ordinal 0 gives 2 ("unlocked"). An ordinal whose slot stays 0
        // hits default and throws.
        final int availabilityBranch = availability == null
            ? -1
            : ContentAvailabilityMapping.AVAILABILITY_SWITCH_MAP[availability.ordinal()];
        final String availabilityLabel;
        switch (availabilityBranch) {
            case -1:
                availabilityLabel = "undefined";
                break;
            case 1:
                availabilityLabel = "locked";
                break;
            case 2:
                availabilityLabel = "unlocked";
                break;
            case 3:
                availabilityLabel = "partially_locked";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The pairs are passed in this order and keep it in the event's parameter map.
        AnalyticsLogger.logEvent(
            elementName,
            destinations,
            new Pair<>("content_id", String.valueOf(eventDescription.id)),
            new Pair<>("content_name", contentItem.eventDescription.codeName),
            new Pair<>("card_type", "content"),
            new Pair<>("activity_type", activityType),
            new Pair<>("content_type", entityTypeLabel),
            new Pair<>("recommended", recommended),
            new Pair<>("source_tab", sourceTab),
            new Pair<>("sequence", sequence),
            new Pair<>("label", label),
            new Pair<>("content_availability", availabilityLabel)
        );
    }

    /**
     * Returns the stored 0-based number; callers add one before sending.
     */
    public static int getSequenceNumber(ContentItem contentItem) {
        final Integer sequenceNumber = contentItem.eventDescription.sequenceNumber;
        if (sequenceNumber == null) {
            final ErrorReporter reporter = ErrorReporter.INSTANCE;
            final IllegalArgumentException exception = new IllegalArgumentException("sequenceNumber not set for " + contentItem);
            // A missing number is reported without throwing, and tracking goes on with -1.
            ErrorReporter.report(exception);
            return -1;
        }
        return sequenceNumber;
    }

    /**
     * Expects a 0-based position, which is sent as position + 1.
     */
    public final void trackSectionEvent(int position, String elementName, String sectionName) {
        final EventSource source = this.eventSource;
        Intrinsics.checkNotNullParameter(source, "source");
        final String sourceTab;
        switch (source.ordinal()) {
            case 0:
                sourceTab = "Home";
                break;
            case 1:
                sourceTab = "Browse";
                break;
            case 2:
                sourceTab = "MyLibrary";
                break;
            case 3:
                sourceTab = "Profile";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        AnalyticsLogger.logEvent(
            elementName,
            destinations,
            new Pair<>("content_id", "null"),
            new Pair<>("content_name", sectionName),
            new Pair<>("card_type", "section"),
            new Pair<>("activity_type", sectionName),
            new Pair<>("content_type", "section"),
            new Pair<>("source_tab", sourceTab),
            new Pair<>("recommended", eventSource == EventSource.HOME ? "recommender_system" : "no"),
            new Pair<>("sequence", String.valueOf(position + 1)),
            new Pair<>("label", "none"),
            new Pair<>("content_availability", "undefined")
        );
    }
}
