/*
 * Pairs a tips category's "_id" and "variable_name" JSON values with a TipsCategoryValue; the
 * constructor rejects null for any of them.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TipsCategory {
    @SerializedName("_id")
    private final String id;
    private final TipsCategoryValue value;

    @SerializedName("variable_name")
    private final String variableName;

    /**
     * variableName comes first here but second in Tip's constructor.
     */
    public TipsCategory(String variableName, String id, TipsCategoryValue value) {
        Intrinsics.checkNotNullParameter(variableName, "variableName");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(value, "value");
        this.variableName = variableName;
        this.id = id;
        this.value = value;
    }

    public final String getId() {
        return this.id;
    }

    public final TipsCategoryValue getValue() {
        return this.value;
    }

    public final String getVariableName() {
        return this.variableName;
    }
}
