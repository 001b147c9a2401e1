/*
 * Maps a Number to a PartialAvailabilityRule built from the captured string and the number's
 * intValue; with value "a" and input 3L, invoke returns a rule from "a" and 3.
 */
package app.fitness;

import app.content.free.PartialAvailabilityRule;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class QuantityItemMapper extends Lambda implements Function1 {
    public final String value;

    public QuantityItemMapper(String str) {
        super(1);
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        return new PartialAvailabilityRule(this.value, ((Number) obj).intValue());
    }
}
