/*
 * Lets Gson read and write AssociatedList fields as JSON arrays. create accepts only a
 * parameterized AssociatedList, takes its second type argument as the element type and wraps
 * Gson's adapter for that type in Adapter. On reading, each array element is parsed and stored
 * under the key it reports through getKey. On writing, only the values are emitted, so keys never
 * appear in the JSON and are rebuilt from the elements when read back.
 */
package verv.health.fitness.workout.weight.loss.repository.model.parse;

import kotlin.collections.ArraysKt;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class AssociatedListTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Reads a JSON array into an {@link AssociatedList} keyed by each element's own key, and writes the values back as an array.
     */
    public static final class Adapter<E extends KeyHolder> extends TypeAdapter<AssociatedList<String, E>> {
        /**
         * Gson's adapter for the value type, used for each array element in both directions.
         */
        private final TypeAdapter<E> elementAdapter;

        public Adapter(TypeAdapter<E> typeAdapter) {
            Intrinsics.checkNotNullParameter(typeAdapter, "elementAdapter");
            this.elementAdapter = typeAdapter;
        }

        @Override
        public AssociatedList<String, E> read(JsonReader jsonReader) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // JSON null yields a null list rather than an empty one.
            boolean z = true;
            if (jsonReader.peek() != JsonToken.NULL) {
                z = false;
            }
            if (z) {
                jsonReader.nextNull();
                return null;
            }
            AssociatedList associatedList = new AssociatedList();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                KeyHolder keyHolder = this.elementAdapter.read(jsonReader);
                // Elements with equal keys overwrite each other: an array of three elements where
                // two share a key gives a map of size two, keeping the later one.
                associatedList.put(keyHolder.getKey(), keyHolder);
            }
            jsonReader.endArray();
            return associatedList;
        }

        @Override
        public void write(JsonWriter jsonWriter, AssociatedList<String, E> associatedList) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "out");
            if (associatedList == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginArray();
            // Output order follows HashMap iteration, not the order of the array that was read.
            for (E keyHolder : associatedList.values()) {
                this.elementAdapter.write(jsonWriter, keyHolder);
            }
            jsonWriter.endArray();
        }
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(typeToken, "typeToken");
        Type type2 = typeToken.getType();
        // Returning null tells Gson this factory does not handle the type, so Gson tries its other
        // factories.
        if (!Intrinsics.areEqual(typeToken.getRawType(), AssociatedList.class)) {
            return null;
        }
        // A raw AssociatedList has no type arguments, so the element type cannot be found.
        if (!(type2 instanceof ParameterizedType)) {
            return null;
        }
        Type[] actualTypeArguments = ((ParameterizedType) type2).getActualTypeArguments();
        Intrinsics.checkNotNullExpressionValue(actualTypeArguments, "type.actualTypeArguments");
        // Index 1 is the value type: for AssociatedList<String, Foo> this yields Foo; fewer than
        // two arguments yields null.
        Type orNull = (Type) ArraysKt.getOrNull(actualTypeArguments, 1);
        if (orNull == null) {
            return null;
        }
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(orNull));
        return new Adapter(adapter);
    }
}
