package app.data;

import common.Maybe;

// Variant that carries no value.
public final class ValueHolder<T> extends Maybe<T> {
}
