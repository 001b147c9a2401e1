/*
 * No-argument function whose shared INSTANCE returns a new NoteItem per call. ContentViewModels
 * uses it as the factory for programModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.NoteItem;

public final class ProgramModelFactory extends Lambda implements Function0 {
    public static final ProgramModelFactory INSTANCE = new ProgramModelFactory();
    public ProgramModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new NoteItem();
    }
}
