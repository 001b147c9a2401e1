package holders;

/**
 * A holder that R8 merged with others under one name: the settings page keeps in it the listener
 * a page it opens reports back to (SettingsPresenter.showPage reads it as the page's listener
 * type).
 */
public final class BaseCryptoProvider {
    public final Object listener;

    public BaseCryptoProvider(Object listener) {
        this.listener = listener;
    }
}
