package app.browse;

/**
 * The browse categories the Browse tab can open (BrowseCategoryPresenter has a screen for each),
 * with the ids the content names them by; others in the content's browse configuration are left
 * out.
 */
public enum SupportedBrowseCategory {
    FITNESS("nj298rcc"),
    YOGA("fqg69jnq"),
    NUTRITION("vac699nf"),
    RUNNING("1r2i719m"),
    WALKING("b1c21fem"),
    MEDITATION("e5rub5eb"),
    SLEEP("e2dfelc2"),
    MUSIC("h4m2im1j"),
    TIPS("862jr3f0");

    public final String id;

    SupportedBrowseCategory(String id) {
        this.id = id;
    }
}
