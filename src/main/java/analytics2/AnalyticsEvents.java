/*
 * Defines Event, a value type made of a required name and a parameter map. Its equality, hash and
 * text form are all built from both fields.
 */
package analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvents {
    public static final class Event {
        public final String name;
        public final Map<String, Object> parameters;

        /**
         * Only the name is checked for null; the map is stored as the same reference the caller
         * passed.
         */
        public Event(String name, LinkedHashMap parameters) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.parameters = parameters;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Event)) return false;
            Event event = (Event) obj;
            // Two events are equal when both their names and their parameter maps are equal, with
            // null-safe comparison.
            if (!Intrinsics.areEqual(name, event.name)) return false;
            if (!Intrinsics.areEqual(parameters, event.parameters)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = name.hashCode();
            // Combines the two hashes as 31 * name hash + map hash, so equal events get equal
            // hashes.
            return parameters.hashCode() + (result * 31);
        }

        @Override
        public String toString() {
            return "EventImpl(name=" + name + ", parameters=" + parameters + ')';
        }
    }
}
