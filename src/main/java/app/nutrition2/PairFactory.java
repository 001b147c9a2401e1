/*
 * Function that pairs the fixed key given at construction with each number it receives, truncated
 * to an int, and returns them as a PartialAvailabilityRule.
 */
package app.nutrition2;

import app.content.free.PartialAvailabilityRule;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PairFactory extends Lambda implements Function1 {
  public final String key;

  public PairFactory(String key) {
    super(1);
    this.key = key;
  }

  public final Object invoke(Object obj) {
    return new PartialAvailabilityRule(this.key, ((Number) obj).intValue());
  }
}
