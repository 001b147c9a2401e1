/*
 * Function that turns a numeric resource id into its string through the StringResolver.
 */
package app.practice;

import app.content.StringResolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StageLabelMapper extends Lambda implements Function1 {
    public final StringResolver resources;

    public StageLabelMapper(StringResolver resources) {
        super(1);
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object o) {
        // Any Number is truncated to int by intValue; a non-Number argument throws
        // ClassCastException.
        int index = ((Number) o).intValue();
        return this.resources.getString(index);
    }
}
