package settings.language;

import nc.j_2;

public final class LanguageItem {
    public final String displayedValue;
    public final boolean selected;
    public final String languageCode;

    /**
     * Both strings are checked for null; selected marks the current language.
     */
    public LanguageItem(String languageCode, String displayedValue, boolean z) {
        j_2.f(languageCode, "languageCode");
        j_2.f(displayedValue, "displayedValue");
        this.languageCode = languageCode;
        this.displayedValue = displayedValue;
        this.selected = z;
    }
}
