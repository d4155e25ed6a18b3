package cn.eltetor;

import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonFormatVisitorWrapper;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;

/**
 * Accepts a format visitor wrapper for a given type.
 */
public interface JsonFormatAcceptor
{
    /**
     * Implementations may throw JsonMappingException when the type cannot be described.
     */
    void accept(JsonFormatVisitorWrapper wrapper, JavaType typeHint)
            throws JsonMappingException;
}
