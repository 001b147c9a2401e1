/*
 * Immutable row model for the language list: the language code that is reported on selection, the
 * translated text that is shown, and whether this row is the saved language.
 */
package settings.language;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItem {
    public final String displayedValue;
    public final boolean selected;
    public final String languageCode;

    public LanguageItem(String languageCode, String displayedValue, boolean z) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(displayedValue, "displayedValue");
        this.languageCode = languageCode;
        this.displayedValue = displayedValue;
        this.selected = z;
    }
}
