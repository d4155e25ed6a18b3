package com.dravator.basic.dao.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a text field that the server sends either as a string or as an array of strings (the
 * first element is kept); null, an empty array or an object read as null.
 */
public class StringOrFirstElementAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case BEGIN_ARRAY:
                String first = null;
                in.beginArray();
                while (in.hasNext()) {
                    if (first == null && in.peek() != JsonToken.BEGIN_ARRAY && in.peek() != JsonToken.BEGIN_OBJECT
                            && in.peek() != JsonToken.NULL) {
                        first = in.nextString();
                    } else {
                        in.skipValue();
                    }
                }
                in.endArray();
                return first;
            case BEGIN_OBJECT:
                in.skipValue();
                return null;
            default:
                return in.nextString();
        }
    }
}
