/*
 * Carries a music category's card image, analytics name, description, title, numeric
 * passportIdentifier and list of ContentSection entries, none of which change after construction.
 * Each object field must be non-null. It uses the same ContentSection type as TipsCategoryValue,
 * so both kinds of category hold sections of the same shape.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MusicCategoryValue {
    private final String analyticsName;

    private final String cardImage;

    private final String description;

    /**
     * A primitive int, so it is not null-checked and no range is enforced.
     */
    private final int passportIdentifier;

    private final List<ContentSection> sections;

    private final String title;

    /**
     * Positional order is cardImage, analyticsName, description, passportIdentifier, sections,
     * title, which differs from the field order above; the adjacent String parameters would still
     * compile if swapped.
     */
    public MusicCategoryValue(String cardImage, String analyticsName, String description, int passportIdentifier, List<ContentSection> sections, String title) {
        Intrinsics.checkNotNullParameter(cardImage, "cardImage");
        Intrinsics.checkNotNullParameter(analyticsName, "analyticsName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(title, "title");
        this.cardImage = cardImage;
        this.analyticsName = analyticsName;
        this.description = description;
        this.passportIdentifier = passportIdentifier;
        this.sections = sections;
        this.title = title;
    }

    public final String getAnalyticsName() {
        return this.analyticsName;
    }

    public final String getCardImage() {
        return this.cardImage;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getPassportIdentifier() {
        return this.passportIdentifier;
    }

    public final List<ContentSection> getSections() {
        return this.sections;
    }

    public final String getTitle() {
        return this.title;
    }
}
