package common;

/**
 * What a DataSource read gives: a Box that carries a value, or an empty ValueHolder.
 */
public abstract class Maybe<T> {
}
