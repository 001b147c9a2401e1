package app.content.model;

import serialization.SerialKey;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot;

/**
 * Deserialized holder; only the content is exposed, while the hash is read in but has no getter.
 */
public final class ContentWrapper {
    @SerialKey("content")
    private ContentRoot content;

    @SerialKey("hash")
    private String hash;

    public final ContentRoot getContent() {
        return content;
    }
}
