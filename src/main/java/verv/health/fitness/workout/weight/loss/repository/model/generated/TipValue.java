/*
 * Holds one tip's content, description, name, image, analytics name and numeric
 * passportIdentifier, none of which change after construction. All five strings must be non-null;
 * passportIdentifier is not checked.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

import kotlin.jvm.internal.Intrinsics;

public final class TipValue {

    private final String analyticsName;

    private final String content;

    private final String description;

    private final String image;

    private final int passportIdentifier;

    private final String name;

    /**
     * Argument order is content, description, name, image, passportIdentifier, analyticsName; the
     * first four are adjacent Strings, so a swapped pair still compiles.
     */
    public TipValue(String content, String description, String name, String image, int passportIdentifier, String analyticsName) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(analyticsName, "analyticsName");
        this.content = content;
        this.description = description;
        this.name = name;
        this.image = image;
        this.passportIdentifier = passportIdentifier;
        this.analyticsName = analyticsName;
    }

    public final String getAnalyticsName() {
        return this.analyticsName;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPassportIdentifier() {
        return this.passportIdentifier;
    }
}
