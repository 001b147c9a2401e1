/*
 * Describes a tip as content: only the id comes from the Tip, while the content type is always
 * TIPS and the card kind always SINGLE.
 */
package app.tips.category;

import app.content.free.CardKind;
import app.content.free.ContentDescription;
import app.content.free.ContentType;

import verv.health.fitness.workout.weight.loss.repository.model.generated.Tip;

/**
 * Content description of a single tip.
 */
public final class TipItem implements ContentDescription {
    public final ContentType contentType;
    public final String id;
    public final CardKind itemType;

    /**
     * Reads the tip's id once here; the Tip itself is not kept.
     */
    public TipItem(final Tip tip) {
        this.id = tip.getId();
        this.contentType = ContentType.TIPS;
        this.itemType = CardKind.SINGLE;
    }

    @Override
    public CardKind getCardKind() {
        return this.itemType;
    }

    @Override
    public ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
