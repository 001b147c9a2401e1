/*
 * Builds the home tab's HomeSection from catalog programs and single sessions. Each one becomes a
 * display model carrying a ContentItem with its availability, tags and event data. Programs become
 * CatalogProgramModel entries with a zero-based index, and singles become CatalogSingleModel
 * entries with formatted minutes. Each list is wrapped in an Optional that is empty when its input
 * list, the subscription result or the free config is null. HomePresenter calls this with all
 * nulls to get a placeholder section with both lists absent.
 */
package app.home;


import app.content.ContentStringResolver;
import app.content.StringResolver;
import app.content.free.AvailabilityState;
import app.content.free.ContentDescription;
import app.content.free.ContentItem;
import app.content.free.EventDescription;
import app.music.catalog.ContentMapper;

import catalog.CatalogProgramModel;
import catalog.CatalogSingleModel;
import catalog.browse.ActivityTitleFormatter;
import catalog.browse.CatalogItem;
import catalog.browse.SectionItem;

import kotlin.collections.CollectionsKt;

import cc.f_2;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import lists.ArrayComparator;

import billing.BooleanResult;

import kotlin.jvm.internal.Intrinsics;

import sections.HomeSection;

import app.codec2.LongToIntConverter;

import units.MathUtils;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig;

public final class HomeSectionFactory extends ActivityTitleFormatter {
    /**
     * The result of its o call is stored as each item's AvailabilityState, the same call
     * HomeAnalyticsTracker makes.
     */
    public final f_2 contentMapper;
    public final LongToIntConverter labelProvider;
    /**
     * The same object that is passed to the superclass, kept here for direct string and label
     * lookups.
     */
    public final StringResolver resources2;

    public HomeSectionFactory(ContentStringResolver contentStringResolver, f_2 lazyFactory, LongToIntConverter longToIntConverter) {
        super(contentStringResolver);
        this.resources2 = contentStringResolver;
        this.contentMapper = lazyFactory;
        this.labelProvider = longToIntConverter;
    }

    public final HomeSection buildHomeSection(List<CatalogItem> list, List<SectionItem> list2, BooleanResult booleanResult, FreeContentConfig freeContentConfig) {
        String string = this.resources2.getString(R.string.home_tab_title);
        String string2 = this.resources2.getString(R.string.browse_section_activity_plan_title);
        String string3 = this.resources2.getString(R.string.browse_section_activity_plan_subtitle);
        // Stays null unless singles are built, which turns into an empty Optional below.
        List arrayList = null;
        ArrayList arrayList2;
        // All three must be non-null; a null subscription result or config leaves both sections
        // empty even when the lists are present.
        if (list != null && booleanResult != null && freeContentConfig != null) {
            arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<CatalogItem> iterator = list.iterator();
            // i is the program's zero-based index within the list and is stored in its
            // EventDescription; singles pass null in that place.
            int i = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i1 = i + 1;
                // Index overflow guard: throwIndexOverflow throws, so the throw null after it is
                // unreachable.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CatalogItem catalogItem = (CatalogItem) next;
                ContentDescription contentDescription = catalogItem.type;
                this.contentMapper.getClass();
                AvailabilityState availabilityFor = this.contentMapper.o(contentDescription, booleanResult, freeContentConfig);
                LongToIntConverter longToIntConverter = this.labelProvider;
                ContentDescription contentDescription2 = catalogItem.type;
                longToIntConverter.getClass();
                List tagsFor = LongToIntConverter.buildFreeContentList(contentDescription2, booleanResult, freeContentConfig);
                // For programs, count and codeName feed the event data, while the card displays
                // title.
                int count = catalogItem.count;
                String codeName = catalogItem.codeName;
                Integer integer = i;
                EventDescription eventDescription = new EventDescription(count, codeName, integer, 1);
                ContentItem contentItem = new ContentItem(contentDescription, availabilityFor, tagsFor, eventDescription);
                String title = catalogItem.title;
                String activityTitle = titleFor(catalogItem.type.getContentType());
                String details = descriptionFor(catalogItem.description);
                String imageURLCard = catalogItem.imageURLCard;
                String startTitle = this.resources2.getString(R.string.action_start_title);
                String recommendedTitle = this.resources2.getString(R.string.browse_recommended_program);
                arrayList2.add(new CatalogProgramModel(contentItem, title, activityTitle, details, imageURLCard, startTitle, recommendedTitle, 256));
                i = i1;
            }
        } else {
            arrayList2 = null;
        }
        // Optional.empty when programs were not built; an empty input list still gives a present,
        // empty list.
        Optional ofNullable = Optional.ofNullable(arrayList2);
        Intrinsics.checkNotNullExpressionValue(ofNullable, "ofNullable(mapPrograms(p…s, portrait, freeConfig))");
        String string4 = this.resources2.getString(R.string.browse_section_single_sessions_title);
        String string5 = this.resources2.getString(R.string.browse_section_single_sessions_subtitle);
        if (list2 != null && booleanResult != null && freeContentConfig != null) {
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                SectionItem sectionItem = (SectionItem) it.next();
                ContentDescription contentDescription = sectionItem.type;
                this.contentMapper.getClass();
                AvailabilityState availabilityFor = this.contentMapper.o(contentDescription, booleanResult, freeContentConfig);
                LongToIntConverter longToIntConverter = this.labelProvider;
                ContentDescription contentDescription2 = sectionItem.type;
                longToIntConverter.getClass();
                List tagsFor = LongToIntConverter.buildFreeContentList(contentDescription2, booleanResult, freeContentConfig);
                int i = sectionItem.position;
                String str = sectionItem.codeName;
                // Singles put position in the event data and pass a null Integer where programs
                // pass their index.
                ContentItem contentItem = new ContentItem(contentDescription, availabilityFor, tagsFor, new EventDescription(i, str, (Integer) null, 1));
                String str2 = sectionItem.title;
                String str3 = sectionItem.subtitle;
                String label;
                // Falls back to the content type's activity title when there is no subtitle or
                // when getLabel returns null for it.
                if (str3 == null || (label = this.resources2.getLabel(str3)) == null) {
                    label = titleFor(sectionItem.type.getContentType());
                }
                String str4 = sectionItem.imageURLCard;
                String string6 = this.resources2.getString(R.string.duration_minutes);
                // duration_minutes is used as a format string and filled with MathUtils.toMinutes
                // applied to the single's count.
                String format = String.format(string6, new Object[]{MathUtils.toMinutes(sectionItem.count)});
                CatalogSingleModel singleItem = new CatalogSingleModel(contentItem, str2, label, str4, format);
                arrayList3.add(singleItem);
            }
            // The singles list passes through ArrayComparator.toImmutableList before wrapping,
            // while the program list is wrapped as built.
            arrayList = ArrayComparator.toImmutableList(arrayList3);
        }
        Optional ofNullable2 = Optional.ofNullable(arrayList);
        Intrinsics.checkNotNullExpressionValue(ofNullable2, "ofNullable(mapSingles(si…s, portrait, freeConfig))");
        // The section title is the home tab title. Programs and singles, each with its own title
        // and subtitle, go into one ContentMapper in that order.
        return new HomeSection(string, new ContentMapper(string2, string3, ofNullable, string4, string5, ofNullable2));
    }
}
