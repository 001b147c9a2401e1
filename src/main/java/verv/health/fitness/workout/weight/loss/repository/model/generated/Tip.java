/*
 * Pairs a tip's "_id" and "variable_name" JSON values with its TipValue content; the constructor
 * rejects null for any of the three.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Tip {
    @SerializedName("_id")
    private final String id;
    private final TipValue value;

    @SerializedName("variable_name")
    private final String variableName;

    /**
     * Takes id before variableName, the reverse of TipsCategory's constructor, so swapping the two
     * strings still compiles.
     */
    public Tip(String id, String variableName, TipValue value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(variableName, "variableName");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.variableName = variableName;
        this.value = value;
    }

    public final String getId() {
        return this.id;
    }

    public final TipValue getValue() {
        return this.value;
    }

    public final String getVariableName() {
        return this.variableName;
    }
}
