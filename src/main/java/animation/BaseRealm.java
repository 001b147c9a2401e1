package animation;

/**
 * Callbacks of one animation run: onStart when it begins, onEnd when it ends or is cancelled.
 */
public interface BaseRealm {
    void onStart();

    void onEnd();
}
