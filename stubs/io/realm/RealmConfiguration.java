/*
 * Stand-in for Realm (io.realm): an in-memory store with the members the app calls. See Realm.java.
 */
package io.realm;

/** Names one store; every Realm opened with an equal name shares its objects for the process. */
public class RealmConfiguration {
    private final String name;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
