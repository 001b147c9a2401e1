/*
 * An immutable list entry with value equality: the constructor takes a mask whose bits force
 * optional fields to null, and equals, hashCode and toString all cover the same six fields.
 */
package app.onboarding2;

import app.music.catalog.ContentHelpersKt;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableItem {
    public final int id;
    public final Integer iconRes;
    public final boolean selected;
    public final String subtitle;
    public final String title;
    public final String emoji;

    public SelectableItem(int id, boolean selected, String title, String emoji,
                          Integer iconRes, String subtitle, int defaultMask) {
        // title must be non-null; the text and icon fields after it may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        // Bits 8, 16 and 32 reset emoji, iconRes and subtitle to null
        String emojiValue = (defaultMask & 8) != 0 ? null : emoji;
        Integer iconResValue = (defaultMask & 16) != 0 ? null : iconRes;
        String subtitleValue = (defaultMask & 32) != 0 ? null : subtitle;
        // For example, a mask of 24 sets bits 8 and 16, so emoji and iconRes become null while
        // subtitle keeps its value; bits 1, 2 and 4 have no effect here.
        this.id = id;
        this.selected = selected;
        this.title = title;
        this.emoji = emojiValue;
        this.iconRes = iconResValue;
        this.subtitle = subtitleValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectableItem)) {
            return false;
        }
        SelectableItem selectableItem = (SelectableItem) object;
        // Fields are compared from id to subtitle, stopping at the first difference; nullable
        // fields match when both are null.
        if (this.id != selectableItem.id) {
            return false;
        }
        if (this.selected != selectableItem.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, selectableItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emoji, selectableItem.emoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconRes, selectableItem.iconRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, selectableItem.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts a 31-based fold: for id 2 and selected true, 2 * 31 = 62, plus 1 gives 63, and 63
        // * 31 = 1953 is combined with the title.
        int hashCode = Integer.hashCode(this.id) * 31;
        boolean z = this.selected;
        int i = z ? 1 : 0;
        if (z) {
            i = 1;
        }
        int hashCombine = ContentHelpersKt.hashCombine(this.title, (hashCode + i) * 31, 31);
        String str = this.emoji;
        // Each nullable field adds 0 when null, and the running value is multiplied by 31 before
        // the next field, with subtitle added last and not multiplied.
        int i2 = 0;
        int hashCode2 =
                (hashCombine + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.iconRes;
        int hashCode3 =
                (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.subtitle;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode3 + i2;
    }

    @Override
    public final String toString() {
        // Prints every field by name, for example SelectableItem(id=3, selected=true, title=Yoga,
        // emoji=null, iconRes=null, subtitle=null).
        return
                new StringBuilder("SelectableItem(id=")
                        .append(this.id)
                        .append(", selected=")
                        .append(this.selected)
                        .append(", title=")
                        .append(this.title)
                        .append(", emoji=")
                        .append(this.emoji)
                        .append(", iconRes=")
                        .append(this.iconRes)
                        .append(", subtitle=")
                .append(this.subtitle).append(')').toString();
    }
}
