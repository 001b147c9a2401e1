/*
 * Holds one static observable string value that every user of this class shares.
 */
package app.promocode;

import realm.ObservableValue;

public final class PromoCodeStore {
    @Deprecated
    public static final ObservableValue<String> cache = new ObservableValue<>();

}
