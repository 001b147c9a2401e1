package callbacks;

/**
 * The ActionCallbacks each REST client takes from BaseApiClient: none of the four actions needs
 * more than the call, so each does nothing.
 */
public final class DefaultActionCallbacks implements ActionCallbacks {
    @Override
    public void onFirst() {
    }

    @Override
    public void onSecond() {
    }

    @Override
    public void onThird() {
    }

    @Override
    public void onFourth() {
    }
}
