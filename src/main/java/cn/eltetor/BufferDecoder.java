/*
 * Gives metadata decoders one entry point that checks the input buffer's layout before passing it
 * to the subclass's decodeBuffer.
 */
package cn.eltetor;

import androidx.media3.common.util.UnstableApi;
import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import static androidx.media3.common.util.Assertions.checkArgument;
import static androidx.media3.common.util.Assertions.checkNotNull;

import java.nio.ByteBuffer;

/**
 * Base class for {@link MetadataDecoder Decoders} whose input data is an array-backed {@link ByteBuffer}
 * starting at position zero.
 */
@UnstableApi
public abstract class BufferDecoder implements MetadataDecoder {

    @Override
    @Nullable
    public final Metadata decode(MetadataInputBuffer input) {
        ByteBuffer data = checkNotNull(input.data);
        // Throws IllegalArgumentException unless the buffer starts at position zero and is
        // array-backed with offset zero, so subclasses can index data.array() directly from 0.
        checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
        return decodeBuffer(input, data);
    }

    @Nullable
    public abstract Metadata decodeBuffer(MetadataInputBuffer input, ByteBuffer data);
}
