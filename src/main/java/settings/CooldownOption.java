package settings;

/**
 * The pre-train screen's warm-up or cool-down switch: its title, its caption and whether it is on.
 */
public final class CooldownOption {
    public final String title;
    public final String caption;
    public final boolean checked;

    public CooldownOption(String title, String caption, boolean checked) {
        this.title = title;
        this.caption = caption;
        this.checked = checked;
    }
}
