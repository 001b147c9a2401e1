/*
 * No-argument function whose shared INSTANCE returns a new PhaseHolder per call. ContentViewModels
 * uses it as the factory for workoutModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.PhaseHolder;

public final class VideoModelFactory extends Lambda implements Function0 {
    public static final VideoModelFactory INSTANCE = new VideoModelFactory();
    public VideoModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new PhaseHolder();
    }
}
