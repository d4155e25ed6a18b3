/*
 * Metadata entry holding raw XMP bytes, compared and hashed by array content and printed through
 * Util.fromUtf8Bytes.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import java.util.Arrays;

/**
 * XMP metadata.
 */
@UnstableApi
public final class XmpData implements Metadata.Entry {

    public final byte[] data;

    public XmpData(byte[] data) {
        // The array is kept as passed, so later changes to it change equals and hashCode.
        this.data = data;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || XmpData.class != o.getClass()) return false;
        XmpData other = (XmpData) o;
        return Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "XMP: " + Util.fromUtf8Bytes(data);
    }

}
