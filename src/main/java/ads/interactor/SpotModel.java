/*
 * Immutable value for one ad spot: where its page lives, the products offered, the analytics event
 * model, embedded media and an optional nested SpotModel in reserveSpotModel. equals, hashCode and
 * toString cover all eight fields, and they recurse into the nested model.
 */
package ads.interactor;

import java.util.List;

import analytics.AnalyticsEvents.EventModel;
import kotlin.jvm.internal.Intrinsics;
import app.content.LanguageNames;
import verv.health.fitness.workout.weight.loss.ads.data.Product;
import verv.health.fitness.workout.weight.loss.ads.data.SkipType;

public final class SpotModel {
    public final SkipType skipType;
    /**
     * url and localPathUrl may both be null; equals treats two nulls as equal and hashCode adds 0
     * for a null.
     */
    public final String url;
    public final String localPathUrl;
    public final boolean blockBackNavigation;
    /**
     * Only products is checked in the constructor. eventModel and embeddedMedia must also be
     * non-null, because hashCode calls methods on them.
     */
    public final List<Product> products;
    public final EventModel eventModel;
    /**
     * Equality and hashing recurse into this model, so a chain of nested spots is compared in
     * full.
     */
    public final SpotModel reserveSpotModel;
    public final List<String> embeddedMedia;

    public SpotModel(SkipType skipType, String url, String localPathUrl, boolean blockBackNavigation, List<Product> products, EventModel eventModel, SpotModel reserveSpotModel, List<String> embeddedMedia) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.skipType = skipType;
        this.url = url;
        this.localPathUrl = localPathUrl;
        this.blockBackNavigation = blockBackNavigation;
        this.products = products;
        this.eventModel = eventModel;
        this.reserveSpotModel = reserveSpotModel;
        this.embeddedMedia = embeddedMedia;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotModel)) {
            return false;
        }
        SpotModel spotModel = (SpotModel) obj;
        if (this.skipType != spotModel.skipType) {
            return false;
        }
        // Intrinsics.areEqual handles null on either side, so two null URLs count as equal.
        if (!Intrinsics.areEqual(this.url, spotModel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPathUrl, spotModel.localPathUrl)) {
            return false;
        }
        if (this.blockBackNavigation != spotModel.blockBackNavigation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, spotModel.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventModel, spotModel.eventModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reserveSpotModel, spotModel.reserveSpotModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.embeddedMedia, spotModel.embeddedMedia)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SkipType skipType = this.skipType;
        // Standard 31-multiplier hash over the fields in declaration order, with null fields
        // adding 0.
        int hashCode = (skipType != null ? skipType.hashCode() : 0) * 31;
        String str = this.url;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.localPathUrl;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.blockBackNavigation;
        // The boolean adds 1 when true and 0 when false; the inner branch runs only when it is
        // false and then assigns 0.
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        // This folds in products before eventModel. For example, with hashCode3=0, flag true,
        // products=2 and eventModel=3, the inner step gives (0+1)*31+2 = 33, then (3 + 33*31)*31 =
        // 1026*31 = 31806.
        int hashCode4 = (this.eventModel.hashCode() + ((hashCode3 + i) * 31 + this.products.hashCode()) * 31) * 31;
        SpotModel spotModel = this.reserveSpotModel;
        // The nested model's hash is added, multiplied by 31, and embeddedMedia is added last.
        return this.embeddedMedia.hashCode() + ((hashCode4 + (spotModel != null ? spotModel.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpotModel(skipType=");
        sb.append(this.skipType);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", localPathUrl=");
        sb.append(this.localPathUrl);
        sb.append(", blockBackNavigation=");
        sb.append(this.blockBackNavigation);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", eventModel=");
        sb.append(this.eventModel);
        sb.append(", reserveSpotModel=");
        sb.append(this.reserveSpotModel);
        sb.append(", embeddedMedia=");
        // LanguageNames.appendWithSeparator writes the last field and the closing parenthesis, and
        // its return value is the result.
        return LanguageNames.appendWithSeparator(sb, this.embeddedMedia, ')');
    }

}
