package cn.eltetor;

import androidx.annotation.Nullable;
import static cn.eltetor.Checks.checkArgument;
import static cn.eltetor.Checks.checkNotNull;

import java.nio.ByteBuffer;

/**
 * Base class for {@link Decoder Decoders} whose input data is an array-backed {@link ByteBuffer}
 * starting at position zero.
 */
@UnstableApi2
public abstract class BufferDecoder implements Decoder {

    @Override
    @Nullable
    public final DecodedOutput decode(EncodedInput input) {
        // Rejects input that is not array-backed starting at position and offset zero, so
        // subclasses can read data.array() from index 0.
        ByteBuffer data = checkNotNull(input.data);
        checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
        return decodeBuffer(input, data);
    }

    @Nullable
    public abstract DecodedOutput decodeBuffer(EncodedInput input, ByteBuffer data);
}
