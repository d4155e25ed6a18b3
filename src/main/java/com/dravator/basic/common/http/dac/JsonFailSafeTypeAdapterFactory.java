package com.dravator.basic.common.http.dac;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

/**
 * 类功能描述：替换Gson对 Json字符串内容不正确的时候会抛异常逻辑，变成永远不会解析异常报错
 */
public final class JsonFailSafeTypeAdapterFactory implements TypeAdapterFactory {
    public static final TypeAdapterFactory INSTANCE = new JsonFailSafeTypeAdapterFactory();

    private JsonFailSafeTypeAdapterFactory() {
    }

    public static TypeAdapterFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // The raw-type cast is unchecked; primitive types get no wrapper and fall through to
        // Gson's own adapters.
        Class<T> rawType = (Class<T>) typeToken.getRawType();
        if (rawType.isPrimitive()) {
            return null;
        }
        // Gson returns this factory's own wrapper only if the lookup recurses, so the delegate is
        // the next adapter for the type.
        final TypeAdapter<T> delegate = gson.getAdapter(typeToken);
        return new FailSafeTypeAdapter<>(delegate);
    }

    public static final class FailSafeTypeAdapter<T> extends TypeAdapter<T> {
        public final TypeAdapter<T> delegate;

        public FailSafeTypeAdapter(TypeAdapter<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            delegate.write(out, value);
        }

        @Override
        public T read(JsonReader in) throws IOException {
            // Parsing failures, including runtime exceptions thrown by the delegate, become a null
            // value instead of an error.
            try {
                return delegate.read(in);
            } catch (MalformedJsonException | RuntimeException e) {
                return skipToken(in);
            }
        }

        /**
         * Consumes the token at the reader's current position so parsing can go on after a failed
         * value, then returns null. END_DOCUMENT consumes nothing.
         */
        public static <T> T skipToken(JsonReader in)
                throws IOException {
            JsonToken peek = in.peek();
            switch (peek) {
                case BEGIN_ARRAY:
                case BEGIN_OBJECT:
                case NAME:
                case STRING:
                case NUMBER:
                case BOOLEAN:
                case NULL:
                    in.skipValue();
                    break;
                // Closing tokens are consumed with endArray/endObject, because skipValue does not
                // apply to them.
                case END_ARRAY:
                    in.endArray();
                    break;
                case END_OBJECT:
                    in.endObject();
                    break;
                case END_DOCUMENT:
                    break;
                default:
                    throw new AssertionError(peek);
            }
            return null;
        }

    }
}
