/*
 * Shared helpers around one static Gson instance: short class-and-hash identity strings, and
 * conversion between objects and JSON text.
 */
package app.storage;

import java.io.StringReader;

import com.google.gson.internal.Primitives;

import com.google.gson.stream.JsonReader;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

public final class JsonUtils {
    public static final Gson gson = new Gson();

    public static final String simpleNameOf(Object o) {
        // A null object gives "null"; an anonymous class gives an empty name instead.
        final String simpleName = (o != null) ? o.getClass().getSimpleName() : null;
        return (simpleName == null) ? "null" : simpleName;
    }

    public static final String identityString(final Object o) {
        final StringBuilder sb = new StringBuilder();
        sb.append(simpleNameOf(o));
        sb.append('@');
        // For example, an object of class Song whose hashCode is 255 gives "Song@ff", and null
        // gives "null@0".
        sb.append(Integer.toHexString((o != null) ? o.hashCode() : 0));
        return sb.toString();
    }

    public static final String prefixedIdentityString(Object o, final String prefix) {
        // Same format as identityString with the prefix in front, so prefix "id=" gives
        // "id=Song@ff".
        final StringBuilder d = new StringBuilder(prefix);
        d.append(simpleNameOf(o));
        d.append('@');
        d.append(Integer.toHexString((o != null) ? o.hashCode() : 0));
        return d.toString();
    }

    public static final String toJson(final Object o) {
        // Null is rejected with an exception instead of being serialized.
        Intrinsics.checkNotNullParameter(o, "<this>");
        final String json = JsonUtils.gson.toJson(o);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this)");
        return json;
    }

    /**
     * Gson parses the whole text and fails on anything left after the value; the result is then
     * cast to the requested class.
     */
    public static final Object fromJson(final Class clazz, String json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        final Gson instance = JsonUtils.gson;
        instance.getClass();
        final StringReader reader = new StringReader(json);
        final JsonReader jsonReader = new JsonReader(reader);
        jsonReader.setLenient(false);
        final Object result = instance.fromJson(json, clazz);
        // Wrapping maps a primitive class to its box, so fromJson(int.class, "5") returns an
        // Integer instead of failing the cast.
        return Primitives.wrap(clazz).cast(result);
    }
}
