/*
 * Immutable value for one gait session and its list of GaitSingleExercise steps. equals, hashCode
 * and toString each use all twelve fields in constructor order, so hash-based collections treat
 * two sessions with the same data as one entry. Of the nine strings only freeRunType may be null.
 */
package app.workout.model;

import app.music.catalog.ContentHelpersKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GaitSingle {
    public final String analyticsName;
    public final String cardImage;
    public final int duration;
    public final String detailsImage;
    public final String description;
    public final List<GaitSingleExercise> exercises;
    public final String freeRunType;
    public final String id;
    public final String intensity;
    public final int passportIdentifier;
    public final String practiceType;
    public final String title;

    /**
     * Each String except freeRunType throws on null; the two ints need no check and exercises is
     * stored as given.
     */
    public GaitSingle(final String id, final String freeRunType, final String practiceType, final String analyticsName, final String title, final String description, final int duration, final String cardImage, final String detailsImage, final int passportIdentifier, final String intensity, final List<GaitSingleExercise> exercises) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(practiceType, "practiceType");
        Intrinsics.checkNotNullParameter(analyticsName, "analyticsName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(cardImage, "cardImage");
        Intrinsics.checkNotNullParameter(detailsImage, "detailsImage");
        Intrinsics.checkNotNullParameter(intensity, "intensity");
        this.id = id;
        this.freeRunType = freeRunType;
        this.practiceType = practiceType;
        this.analyticsName = analyticsName;
        this.title = title;
        this.description = description;
        this.duration = duration;
        this.cardImage = cardImage;
        this.detailsImage = detailsImage;
        this.passportIdentifier = passportIdentifier;
        this.intensity = intensity;
        this.exercises = exercises;
    }

    /**
     * Compares fields in constructor order and stops at the first difference; areEqual counts two
     * nulls as equal, which matters for freeRunType.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GaitSingle)) {
            return false;
        }
        final GaitSingle gaitSingle = (GaitSingle)o;
        // Exercise lists match only with equal elements in the same order, each compared by
        // GaitSingleExercise.equals.
        return Intrinsics.areEqual(this.id, gaitSingle.id) && Intrinsics.areEqual(this.freeRunType, gaitSingle.freeRunType) && Intrinsics.areEqual(this.practiceType, gaitSingle.practiceType) && Intrinsics.areEqual(this.analyticsName, gaitSingle.analyticsName) && Intrinsics.areEqual(this.title, gaitSingle.title) && Intrinsics.areEqual(this.description, gaitSingle.description) && this.duration == gaitSingle.duration && Intrinsics.areEqual(this.cardImage, gaitSingle.cardImage) && Intrinsics.areEqual(this.detailsImage, gaitSingle.detailsImage) && this.passportIdentifier == gaitSingle.passportIdentifier && Intrinsics.areEqual(this.intensity, gaitSingle.intensity) && Intrinsics.areEqual(this.exercises, gaitSingle.exercises);
    }

    /**
     * Folds the fields in the same order as equals with a multiply-by-31 step, so equal sessions
     * always hash alike; int overflow simply wraps.
     */
    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        final String freeRunType = this.freeRunType;
        int hashCode2;
        // A null freeRunType adds 0, matching equals, which accepts two nulls.
        if (freeRunType == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = freeRunType.hashCode();
        }
        int result = (hashCode + hashCode2) * 31;
        result = (result + this.practiceType.hashCode()) * 31;
        result = (result + this.analyticsName.hashCode()) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.description.hashCode()) * 31;
        // Integer.hashCode returns the int itself, so a duration of 45 adds 45 before the next
        // multiply.
        result = (result + Integer.hashCode(this.duration)) * 31;
        result = (result + this.cardImage.hashCode()) * 31;
        result = (result + this.detailsImage.hashCode()) * 31;
        result = (result + Integer.hashCode(this.passportIdentifier)) * 31;
        result = (result + this.intensity.hashCode()) * 31;
        // exercises is added last with no final multiply and must be non-null here; for a list of
        // one exercise with hash e, List.hashCode gives 31 + e.
        return this.exercises.hashCode() + result;
    }

    @Override  //toString
    public String toString() {
        // Prints every field as name=value in constructor order; the exercises list prints through
        // each GaitSingleExercise.toString.
        final StringBuilder sb = new StringBuilder();
        sb.append("GaitSingle(id=");
        sb.append(this.id);
        sb.append(", freeRunType=");
        sb.append(this.freeRunType);
        sb.append(", practiceType=");
        sb.append(this.practiceType);
        sb.append(", analyticsName=");
        sb.append(this.analyticsName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", cardImage=");
        sb.append(this.cardImage);
        sb.append(", detailsImage=");
        sb.append(this.detailsImage);
        sb.append(", passportIdentifier=");
        sb.append(this.passportIdentifier);
        sb.append(", intensity=");
        sb.append(this.intensity);
        sb.append(", exercises=");
        sb.append((Object)this.exercises);
        sb.append(')');
        return sb.toString();
    }
}
