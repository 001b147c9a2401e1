/*
 * Describes a tips category by card image, analytics name, title, numeric passportIdentifier and
 * ContentSection list; it matches MusicCategoryValue without the description. Each object field
 * must be non-null.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TipsCategoryValue {
    private final String analyticsName;

    private final String cardImage;

    /**
     * An unchecked int with no range enforced.
     */
    private final int passportIdentifier;

    private final List<ContentSection> sections;

    private final String title;

    /**
     * Positional order is cardImage, analyticsName, passportIdentifier, sections, title.
     */
    public TipsCategoryValue(String cardImage, String analyticsName, int passportIdentifier, List<ContentSection> sections, String title) {
        Intrinsics.checkNotNullParameter(cardImage, "cardImage");
        Intrinsics.checkNotNullParameter(analyticsName, "analyticsName");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(title, "title");
        this.cardImage = cardImage;
        this.analyticsName = analyticsName;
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
