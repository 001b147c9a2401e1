/*
 * Message type with scalar fields, presence bits and several lists. Its single default instance is
 * created and registered through b6_2.n when the class loads. The lists start as the shared
 * EmptyList.INSTANCE, so setItem swaps in b6_2.j's result before writing. t answers numbered
 * requests from the base class.
 */
package app.serial;

import java.util.List;

import app.serial.b6_2;
import app.serial.d7_2;
import app.serial.m7_2;

public final class ItemListMessage extends b6_2 implements d7_2 {
    private static final ItemListMessage DEFAULT_INSTANCE;
    /**
     * Presence bits read by hasTimestamp (bit 1) and hasTitle (bit 2).
     */
    private int bitField;
    private long timestamp;
    private int counter;
    private boolean enabled;
    private String title = "";
    /**
     * items, entries, extras, tags and extraTags all start as this same shared object.
     */
    private ProtoList items = EmptyList.INSTANCE;
    private ProtoList entries = items;
    private ProtoList extras = items;
    private String summary = "";
    private ProtoList tags = items;
    private ProtoList extraTags = tags;
    private String subtitle = "";


    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        b6_2.n(ItemListMessage.class, itemListMessage);


    }

    /**
     * Writes item at idx in the entries list of message. If the current list is not modifiable, as
     * the shared empty list is, it is first replaced by b6_2.j(arr), and the write goes to that
     * replacement.
     */
    public static void setItem(ItemListMessage message, int idx, ItemMessage item) {
        ProtoList arr = message.entries;
        if (!arr.isModifiable()) {
            message.entries = b6_2.j(arr);
        }
        message.entries.set(idx, item);
    }


    /**
     * Points extras back at the shared empty list rather than clearing the current list in place.
     */
    public static void clearExtras(ItemListMessage message) {
        ProtoList emptyArr = EmptyList.INSTANCE;
        message.extras = emptyArr;

    }

    public static ItemBuilder newBuilder() {
        return (ItemBuilder) DEFAULT_INSTANCE.q();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemListMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on methodToInvoke minus one. 1 gives the byte 1, 2 null, and 3 an m7_2 over the
     * default instance and the builderAgent array naming the nested message classes. 4 gives a new
     * empty message, 5 a new ItemBuilder, 6 the default instance, and any other value null.
     */
    @Override
    public final Object t(int methodToInvoke) {
        int idx = methodToInvoke - 1;
        switch (idx) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] builderAgent = {"", "", "", "", "", Header.class, "", ItemMessage.class, "", Extra.class, "",
                        "", "", Counter.class, "", Flag.class, ""};
                return new m7_2(DEFAULT_INSTANCE, "", builderAgent);

            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;

        }


    }


    public final ProtoList getExtras() {
        return this.extras;
    }

    public final ProtoList getTags() {
        return this.tags;
    }

    public final List getExtraTags() {
        return this.extraTags;
    }

    /**
     * Counts entries, not the separate items field that getItems returns.
     */
    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }


    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }


    public final boolean hasTimestamp() {
        if ((bitField & 1) != 0) {
            return true;
        }
        return false;

    }

    public final boolean hasTitle() {

        if ((bitField & 2) != 0) {
            return true;
        }

        return false;

    }

    public final int getTagsCount() {
        return tags.size();
    }

    public final ItemMessage getEntry(int itemIndex) {
        return (ItemMessage) entries.get(itemIndex);

    }

    public final long getTimestamp() {
        return timestamp;

    }
}
