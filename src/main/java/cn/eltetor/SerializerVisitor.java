/*
 * Visitor contract that takes a format acceptor with a JavaType for plain and typed serialization.
 * It also carries a SerializerProvider through ValueHolder's target accessors.
 */
package cn.eltetor;

import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;

/**
 * Visitor that receives a visitable handler together with its {@link JavaType}.
 */
public interface SerializerVisitor extends ValueHolder
{
    void serialize(JsonFormatAcceptor acceptor, JavaType type)
            throws JsonMappingException;
    void serializeWithType(JsonFormatAcceptor acceptor, JavaType type)
            throws JsonMappingException;
    /**
     * No-op implementation: both visit methods return at once, and the only state is the
     * SerializerProvider passed in or set later.
     */
    class SimpleSerializerVisitor implements SerializerVisitor {
        public SerializerProvider ref;

        @Override
        public void serialize(JsonFormatAcceptor acceptor, JavaType type) throws JsonMappingException {

        }

        @Override
        public void serializeWithType(JsonFormatAcceptor acceptor, JavaType type) throws JsonMappingException {

        }

        public SimpleSerializerVisitor() {
        }

        public SimpleSerializerVisitor(SerializerProvider ref){
            this.ref = ref;
        }

        @Override
        public void setTarget(SerializerProvider ref) {
            this.ref = ref;
        }

        @Override
        public SerializerProvider getTarget() {
            return ref;
        }
    }
}
