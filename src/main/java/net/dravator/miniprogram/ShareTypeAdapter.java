/*
 * A Gson adapter that writes a ShareTypes as its int value and reads it back with a linear search
 * of ShareTypes.getEntries() for the entry with the same value. JSON null maps to null in both
 * directions, and a number that matches no entry also reads as null.
 */
package net.dravator.miniprogram;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Iterator;

public final class ShareTypeAdapter extends TypeAdapter {

    /**
     * 写入序列化：写出 ShareTypes 的 value。
     */
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        ShareTypes types = (ShareTypes) value;
        Intrinsics.checkNotNullParameter(out, "out");
        if(null == types) {
            out.nullValue();
            return;
        }
        out.value(Integer.valueOf(types.getValue()));
    }

    /**
     * 读取反序列化。
     */
    @Override
    public Object read(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // Example: reading 3 scans the entries in order until one has getValue() equal to 3. If
        // none does, the loop ends with item set to null.
        int value = reader.nextInt();
        Iterator iter = ShareTypes.getEntries().iterator();

        Object item;
        do {
            if (!iter.hasNext()) {
                item = null;
                break;
            }

            item = iter.next();
        } while(((ShareTypes)item).getValue() != value);

        ShareTypes shareTypeObj = (ShareTypes)item;
        return shareTypeObj;
    }
}
