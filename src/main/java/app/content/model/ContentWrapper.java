/*
 * Gson target for a JSON object with "content" and "hash" keys; only the parsed ContentRoot has a
 * getter.
 */
package app.content.model;

import com.google.gson.annotations.SerializedName;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot;

public final class ContentWrapper {
    @SerializedName("content")
    private ContentRoot content;

    @SerializedName("hash")
    private String hash;

    public final ContentRoot getContent() {
        return content;
    }
}
