/*
 * Builds flat card records for the home screen's programs and single sessions, and logs one
 * CARDS_PROVIDED analytics event per card. buildCards maps each CatalogItem and SectionItem into a
 * ContentCardItem through contentMapper and labelProvider, using the same subscription result and
 * free-content config for both. trackCardsProvided then walks that list in order and reports each
 * card with its 1-based position. Programs always come before singles in the built list, so the
 * sequence numbers follow that order.
 */
package app.home;

import analytics.AnalyticsBase;

import analytics2.AnalyticsLogger;

import app.content.free.AvailabilityState;
import app.content.free.ContentDescription;

import catalog.browse.CatalogItem;
import catalog.browse.SectionItem;

import kotlin.collections.CollectionsKt;

import cc.f_2;
import kotlin.Pair;

import events.EventChannel;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import billing.BooleanResult;

import app.codec2.LongToIntConverter;

import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig;

public final class HomeAnalyticsTracker extends AnalyticsBase {
    /**
     * The result of its o call is stored as each card's AvailabilityState; HomeSectionFactory
     * makes the same call.
     */
    public final f_2 contentMapper;
    /**
     * Only the static buildFreeContentList is called to get each card's tag list; the getClass
     * call on this field throws if the field is null.
     */
    public final LongToIntConverter labelProvider;

    public HomeAnalyticsTracker(f_2 lazyFactory, LongToIntConverter longToIntConverter) {
        this.contentMapper = lazyFactory;
        this.labelProvider = longToIntConverter;
    }

    public final void trackCardsProvided(ArrayList arrayList) {
        // i is the zero-based index and i2 = i + 1 is sent as "sequence", so the third card logs
        // "3".
        int i = 0;
        for (Object obj : arrayList) {
            int i2 = i + 1;
            // Guards against the int index overflowing past Integer.MAX_VALUE cards.
            // throwIndexOverflow throws, so the throw null after it is never reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ContentCardItem contentCardItem = (ContentCardItem) obj;
            LinkedHashMap eventProperties = AnalyticsLogger.loggers;
            // Every property value is sent as a string. The label joins the card's tags with ";"
            // through BadgeLabelMapper: tags with ordinals 0 and 1 give "new;free", and an empty
            // list gives "". A limit of -1 means no truncation, so "..." is never appended.
            AnalyticsLogger.logEvent("CARDS_PROVIDED", EventChannel.DEFAULT,
                    new Pair<>("content_id", String.valueOf(contentCardItem.contentId)),
                    new Pair<>("activity_type", AnalyticsBase.activityTypeName(contentCardItem.contentDescription.getContentType())),
                    new Pair<>("content_type", AnalyticsBase.contentKindName(contentCardItem.contentDescription.getCardKind())),
                    new Pair<>("content_name", contentCardItem.codeName),
                    new Pair<>("card_type", "content"),
                    new Pair<>("source_tab", "Home"),
                    new Pair<>("sequence", String.valueOf(i2)),
                    new Pair<>("label", CollectionsKt.joinToString(contentCardItem.labels, ";", "", "", -1, "...", new BadgeLabelMapper(this))),
                    new Pair<>("content_availability", AnalyticsBase.availabilityName(contentCardItem.contentType)));
            i = i2;
        }
    }

    /**
     * Returns a new list with program cards first, then single-session cards. A null subscription
     * result or a null config yields an empty list, while a null input list only skips its own
     * group.
     */
    public final ArrayList buildCards(List list, List list2, BooleanResult booleanResult, FreeContentConfig freeContentConfig) {
        ArrayList arrayList = new ArrayList();
        if (list != null && booleanResult != null && freeContentConfig != null) {
            // Pre-sized to the input's size, or 10 when the input is not a Collection, to avoid
            // regrowth while mapping.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CatalogItem catalogItem = (CatalogItem) it.next();
                ContentDescription contentDescription = catalogItem.type;
                this.contentMapper.getClass();
                AvailabilityState availabilityFor = this.contentMapper.o(contentDescription, booleanResult, freeContentConfig);
                String str = catalogItem.title;
                LongToIntConverter longToIntConverter = this.labelProvider;
                ContentDescription contentDescription2 = catalogItem.type;
                longToIntConverter.getClass();
                List tagsFor = LongToIntConverter.buildFreeContentList(contentDescription2, booleanResult, freeContentConfig);
                // For catalog programs, count becomes the card's contentId and title becomes its
                // codeName.
                int i = catalogItem.count;
                ContentCardItem contentCardItem = new ContentCardItem(contentDescription, availabilityFor, str, tagsFor, i);
                arrayList2.add(contentCardItem);
            }
            arrayList.addAll(arrayList2);
        }
        if (list2 != null && booleanResult != null && freeContentConfig != null) {
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                SectionItem sectionItem = (SectionItem) it2.next();
                ContentDescription contentDescription3 = sectionItem.type;
                this.contentMapper.getClass();
                AvailabilityState availabilityFor2 = this.contentMapper.o(contentDescription3, booleanResult, freeContentConfig);
                String str2 = sectionItem.codeName;
                LongToIntConverter longToIntConverter2 = this.labelProvider;
                ContentDescription contentDescription4 = sectionItem.type;
                longToIntConverter2.getClass();
                List tagsFor2 = LongToIntConverter.buildFreeContentList(contentDescription4, booleanResult, freeContentConfig);
                // Singles use position as contentId and their own codeName field as the name,
                // unlike programs above.
                int i2 = sectionItem.position;
                ContentCardItem contentCardItem2 = new ContentCardItem(contentDescription3, availabilityFor2, str2, tagsFor2, i2);
                arrayList3.add(contentCardItem2);
            }
            arrayList.addAll(arrayList3);
        }
        return arrayList;
    }
}
