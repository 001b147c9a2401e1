/*
 * Stand-in for Realm (io.realm): an in-memory store with the members the app calls. See Realm.java.
 */
package io.realm;

/** Names one store; every Realm opened with an equal name shares its objects for the process. */
public class RealmConfiguration {
    private final String name;
    private final long schemaVersion;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** The model classes of a module; this store takes any model class. */
        public Builder modules(Object module, Object... more) {
            return this;
        }

        /** A store that lives only in memory has no older schema to migrate. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
