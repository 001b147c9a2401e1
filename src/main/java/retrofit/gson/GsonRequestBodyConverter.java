/*
 * Serialises one request value to JSON with a Gson TypeAdapter into an in-memory Okio buffer. It
 * then wraps the bytes as an OkHttp RequestBody tagged application/json; charset=UTF-8.
 */
package retrofit.gson;

import okio.Buffer;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import retrofit2.Converter;

import com.google.gson.stream.JsonWriter;

public final class GsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.Companion.get(
            "application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws java.io.IOException {
        Buffer buffer = new Buffer();
        // The writer encodes characters as UTF-8, which matches the charset declared in
        // MEDIA_TYPE.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T) value);
        // Closing the JsonWriter flushes the wrapped writer into the buffer. If this step were
        // skipped, characters still held by the writer would be missing from the bytes read below.
        jsonWriter.close();
        // Exactly size() bytes are read, which consumes the whole buffer into an immutable
        // ByteString.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString(buffer.size()));
    }
}
