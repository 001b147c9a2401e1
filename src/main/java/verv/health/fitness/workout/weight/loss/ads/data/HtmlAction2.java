/*
 * Maps one HTML-page action from JSON through Gson: a remote page URL, skip type, embedded media,
 * a local page name and equipment, products, event attribution and a back type. Other code reads
 * it only through getters. withLocalHtmlName is the one way to derive a changed action, and it
 * builds a new object instead of mutating this one. equals and hashCode cover all eight fields in
 * declaration order, so two parsed actions with the same content are interchangeable as map keys
 * or in lists.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlAction2 implements Action {

    /**
     * The JSON key's capitalisation ("htmlURL") differs from the field name; changing the
     * annotation would stop existing payloads from filling this field.
     */
    @SerializedName("htmlURL")
    private final String htmlUrl;

    @SerializedName("skipType")
    private final String skipType;

    /**
     * Like products and eventsAttribution, this list stays null when the JSON lacks the key.
     */
    @SerializedName("embeddedMedia")
    private final List<String> embeddedMedia;

    @SerializedName("localHTMLName")
    private final String localHtmlName;

    @SerializedName("localEquipment")
    private final String localEquipment;

    @SerializedName("products")
    private final List<Product> products;

    @SerializedName("eventsAttribution")
    private final Map<String, String> eventsAttribution;

    @SerializedName("backtype")
    private final Backtype backtype;

    /**
     * The constructor checks nothing, so any field may be null. Gson can also fill the fields
     * without running it, because the class has no no-arg constructor.
     */
    public HtmlAction2(String url, String skipType, List<String> embeddedMedia, String htmlName, String equipment, List<Product> products, Map<String, String> eventsAttribution, Backtype backtype) {
        this.htmlUrl = url;
        this.skipType = skipType;
        this.embeddedMedia = embeddedMedia;
        this.localHtmlName = htmlName;
        this.localEquipment = equipment;
        this.products = products;
        this.eventsAttribution = eventsAttribution;
        this.backtype = backtype;
    }

    /**
     * Copies the action with a new local HTML name; htmlUrl is kept in the copy, which the
     * embedded config's pages are loaded from.
     */
    public static HtmlAction2 withLocalHtmlName(HtmlAction2 $this$copy, String localHtmlName) {
        // getClass() throws NullPointerException for a null receiver, so a null action fails here
        // before any field is read.
        $this$copy.getClass();
        Map eventsAttribution = $this$copy.eventsAttribution;
        Backtype backtype = $this$copy.backtype;
        List products = $this$copy.products;
        List embeddedMedia = $this$copy.embeddedMedia;
        String skipType = $this$copy.skipType;
        String localEquipment = $this$copy.localEquipment;
        // The copy needs products and eventsAttribution to be non-null, even though the
        // constructor accepts null. A source action parsed without "products" throws here.
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(eventsAttribution, "eventsAttribution");
        // The lists and the map are shared by reference with the source action; only localHtmlName
        // differs. Copying an action named "a" with "b" gives an object unequal to the source
        // through that one field.
        HtmlAction2 newAction = new HtmlAction2($this$copy.htmlUrl, skipType, embeddedMedia, localHtmlName, localEquipment, products, eventsAttribution, backtype);
        return newAction;
    }

    public final Backtype getBacktype() {
        return this.backtype;
    }

    public final List<String> getEmbeddedMedia() {
        return this.embeddedMedia;
    }

    public final Map<String, String> getEventsAttribution() {
        return this.eventsAttribution;
    }

    public final String getHtmlUrl() {
        return this.htmlUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HtmlAction2)) {
            return false;
        }
        HtmlAction2 other = (HtmlAction2) o;
        if (!Intrinsics.areEqual(this.htmlUrl, other.htmlUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skipType, other.skipType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.embeddedMedia, other.embeddedMedia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localHtmlName, other.localHtmlName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localEquipment, other.localEquipment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, other.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventsAttribution, other.eventsAttribution)) {
            return false;
        }
        // backtype is compared by reference, not with equals.
        if (this.backtype != other.backtype) {
            return false;
        }
        return true;
    }

    public final String getLocalEquipment() {
        return this.localEquipment;
    }

    public final String getLocalHtmlName() {
        return this.localHtmlName;
    }

    public final List<Product> getProducts() {
        return this.products;
    }

    @Override
    public final int hashCode() {
        String str = this.htmlUrl;
        // Every field is nullable here and adds 0 when null; the fold follows the field order used
        // by equals.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.skipType;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        List str3 = this.embeddedMedia;
        int hash3 = (hash2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.localHtmlName;
        int hash4 = (hash3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.localEquipment;
        int hash5 = (hash4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        // products and eventsAttribution may be null from JSON and then hash as 0.
        int hash6 = ((this.products == null ? 0 : this.products.hashCode()) + hash5) * 31;
        int hash7 = ((this.eventsAttribution == null ? 0 : this.eventsAttribution.hashCode()) + hash6) * 31;
        Backtype backtype = this.backtype;
        return hash7 + (backtype != null ? backtype.hashCode() : 0);
    }

    public final String getSkipType() {
        return this.skipType;
    }

    @Override
    public final String toString() {
        StringBuilder localSB = new StringBuilder(227);
        // Log output is labelled "HtmlActionOuter", so search logs for that prefix rather than the
        // class name.
        localSB.append("HtmlActionOuter(htmlUrl=");
        localSB.append(this.htmlUrl);
        localSB.append(", skipType=");
        localSB.append(this.skipType);
        localSB.append(", embeddedMedia=");
        localSB.append(this.embeddedMedia);
        localSB.append(", localHtmlName=");
        localSB.append(this.localHtmlName);
        localSB.append(", localEquipment=");
        localSB.append(this.localEquipment);
        localSB.append(", products=");
        localSB.append(this.products);
        localSB.append(", eventsAttribution=");
        localSB.append(this.eventsAttribution);
        localSB.append(", backtype=");
        localSB.append(this.backtype);
        localSB.append(')');
        return localSB.toString();
    }
}
