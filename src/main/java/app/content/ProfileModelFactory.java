/*
 * No-argument function whose shared INSTANCE returns a new MediaItem per call. ContentViewModels
 * uses it as the factory for profileModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.MediaItem;

public final class ProfileModelFactory extends Lambda implements Function0 {
    public static final ProfileModelFactory INSTANCE = new ProfileModelFactory();
    public ProfileModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new MediaItem();
    }
}
