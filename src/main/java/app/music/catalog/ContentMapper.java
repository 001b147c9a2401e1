/*
 * Turns content sections and a sound lookup into catalog card models. The first constructor holds
 * the collaborators (content type, string resolver, section mapper, list factory). mapSections and
 * mapSection walk each section's element ids, look each one up in the sound map and build a
 * CatalogSingleModel for every match. mapSection packs its cards into a second ContentMapper made
 * with the result-form constructor, which ContentBinder later passes to CatalogAdapter.setContent.
 * The fields are typed Object so both forms fit, and each use casts them back to the type the
 * first form stores.
 */
package app.music.catalog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import billing.BooleanResult;
import catalog.CatalogSingleModel;
import app.content.ContentStringResolver;
import app.content.StringResolver;
import app.content.model.ContentRecord;
import app.content.free.CardKind;
import app.content.free.ContentItem;
import app.content.free.ContentType;
import app.content.free.EventDescription;
import container.AppContainer;
import kotlin.Pair;
import sections.SectionResult;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentElement;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig;
import verv.health.fitness.workout.weight.loss.repository.model.generated.Sound;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public final class ContentMapper {

    /**
     * Takes precedence over a section's own title in mapSection, and titles the model from
     * mapSections; may be null.
     */
    public final String title;

    public final Object contentType;

    /**
     * An AppContainer in the first form; in the result form, the Optional holding the mapped card
     * list, or Optional.empty() when inputs were missing.
     */
    public final Object idFactory;
    public final Object sectionMapper;
    public final Object listFactory;
    /**
     * A StringResolver in the first form, used for each card's duration label; in the result form,
     * an Optional of an empty list.
     */
    public final Object stringProvider;

    public ContentMapper(String title,
                         @NonNull ContentType contentType,
                         ContentStringResolver stringProvider,
                         cc.f_2 sectionMapper,
                         app.codec2.LongToIntConverter listFactory,
                         int variant) {
        this.title = title;
        this.contentType = contentType;
        this.stringProvider = stringProvider;
        this.sectionMapper = sectionMapper;
        this.listFactory = listFactory;
        // In this form idFactory is always a new AppContainer rather than a value from the caller.
        idFactory = new AppContainer(28);
    }

    // Result form, used by mapSection to carry the mapped card lists
    public ContentMapper(String title,
                         String contentType,
                         Optional<?> stringProvider,
                         String sectionMapper,
                         String listFactory,
                         Optional<?> idFactory) {
        this.title = title;
        this.contentType = contentType;
        this.stringProvider = stringProvider;
        this.sectionMapper = sectionMapper;
        this.listFactory = listFactory;
        this.idFactory = idFactory;
    }

    /**
     * Builds one pair per section, in input order, of the section and its cards, and wraps them in
     * a ContentSectionModel of type 0 titled with this mapper's title. A null section list gives a
     * model with no pairs.
     */
    public ContentSectionModel mapSections(List<ContentSection> sections,
                                           @Nullable Map<String, Sound> sounds,
                                           @Nullable BooleanResult boolResult,
                                           @Nullable FreeContentConfig freeSection) {

        ArrayList<Pair<ContentSection, Optional<?>>> contentSectionList = new ArrayList<>();

        if (sections != null) {
            for (ContentSection section : sections) {

                // Element ids keep the order the section lists them, and that order sets the order
                // of the cards.
                List<String> contentIds = section.getItems()
                        .stream()
                        .map(ContentElement::getAssociated)
                        .collect(Collectors.toList());

                Optional<?> sectionItems;
                // One missing input is enough to pair the section with Optional.empty() instead of
                // a list; the section itself is still added.
                if (sounds == null || boolResult == null || freeSection == null) {
                    sectionItems = Optional.empty();
                } else {
                    sectionItems = Optional.of(kotlin.collections.CollectionsKt.toList(contentIds.stream()
                            .map(id -> {
                                // ids without a matching sound are skipped
                                Sound sound = sounds.get(id);
                                if (sound != null) {
                                    // Each card's record comes from the sound id, this mapper's
                                    // content type and the SINGLE card kind, and that record also
                                    // feeds the section mapper and the free-content list. Every
                                    // card shows the same duration, 30 formatted into the
                                    // duration_minutes string, whatever the sound.
                                    ContentRecord record = AppContainer.createRecord(sound.getId(),
                                            (ContentType) contentType,
                                            CardKind.SINGLE);
                                    // @formatter:off
                                    return new CatalogSingleModel(
                                            new ContentItem(
                                                    record,
                                                    ((cc.f_2) sectionMapper).o(record,
                                                            boolResult,
                                                            freeSection),
                                                    app.codec2.LongToIntConverter.buildFreeContentList(record,
                                                            boolResult,
                                                            freeSection),
                                                    new EventDescription(sound.getValue().getPassportIdentifier(),
                                                            sound.getValue().getAnalyticsName(),
                                                            null,
                                                            1)),
                                            sound.getValue().getTitle(),
                                            null,
                                            sound.getValue().getCardImage(),
                                            String.format(((StringResolver) stringProvider).getString(R.string.duration_minutes), 30)
                                    );
                                    //@formatter:on
                                } else {
                                    // Returning null and filtering nonNull afterwards drops
                                    // unmatched ids while keeping order: ids [a, b, c] with sounds
                                    // only for a and c give two cards, a then c.
                                    return null;
                                }
                            })
                            .filter(Objects::nonNull)
                            .collect(Collectors.toCollection(ArrayList::new))));
                }
                // Every section gets a pair, whether its cards are present, empty or
                // Optional.empty().
                contentSectionList.add(new Pair<>(section, sectionItems));
            }
        }
        return new ContentSectionModel(0, title, contentSectionList);
    }

    /**
     * Maps a single section. ContentPresenter.start calls it with all nulls; then contentIds is
     * null, the title is this.title or "", and the result mapper holds Optional.empty() in place
     * of cards.
     */
    public SectionResult mapSection(@Nullable ContentSection section, @Nullable Map<String, Sound> sounds, @Nullable BooleanResult result, @Nullable FreeContentConfig config) {
        List<ContentElement> items = section == null ? null : section.getItems();
        List<String> contentIds = items == null ? null : items
                .stream()
                .map(ContentElement::getAssociated)
                .collect(Collectors.toList());


        // Title precedence is this mapper's title, then the section's title, then the empty
        // string, so SectionResult never gets a null title.
        String title = this.title != null ? this.title : section != null ? section.getTitle() : null;
        if (title == null) {
            title = "";
        }

        Optional<?> emptyItems = Optional.of(new ArrayList<>());

        Optional<?> sectionItems;

        // A null section, sound map, result or config each yields Optional.empty() for the cards.
        if (contentIds == null || sounds == null || result == null || config == null) {
            sectionItems = Optional.empty();
        } else {
            // Unlike mapSections, missing sounds are filtered before cards are built; the effect
            // is the same: unmatched ids are dropped and the order is kept.
            sectionItems = Optional.of(kotlin.collections.CollectionsKt.toList(contentIds.stream()
                    .map(sounds::get)
                    .filter(Objects::nonNull)
                    .map(sound -> {
                        ContentRecord record = AppContainer.createRecord(sound.getId(),
                                (ContentType) contentType,
                                CardKind.SINGLE);
                        // @formatter:off
                        return new CatalogSingleModel(
                                new ContentItem(
                                        record,
                                        ((cc.f_2) sectionMapper).o(record,
                                                result,
                                                config),
                                        app.codec2.LongToIntConverter.buildFreeContentList(record,
                                                result,
                                                config),
                                        new EventDescription(sound.getValue().getPassportIdentifier(),
                                                sound.getValue().getAnalyticsName(),
                                                null,
                                                1)),
                                sound.getValue().getTitle(),
                                null,
                                sound.getValue().getCardImage(),
                                String.format(((StringResolver) stringProvider).getString(R.string.duration_minutes), 30)
                        );
                        //@formatter:on
                    }).collect(Collectors.toCollection(ArrayList::new))));
        }

        // Result form: the stringProvider slot holds an Optional of an empty list and idFactory
        // holds the cards, while title, contentType, sectionMapper and listFactory are null.
        ContentMapper mapper = new ContentMapper(null, null, emptyItems, null, null, sectionItems);

        return new SectionResult(title, mapper);

    }
}
