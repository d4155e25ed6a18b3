package cn.eltetor;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

import java.io.IOException;

/**
 * Deserializer that rethrows the original class-loading error when used.
 */
public class ErrorThrowingDeserializer extends JsonDeserializer<Object>
{
    /**
     * The original loading problem, rethrown on use.
     */
    public final Error _cause;

    public ErrorThrowingDeserializer(NoClassDefFoundError cause) {
        _cause = cause;
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt)
        throws IOException {
        throw _cause;
    }
}
