/*
 * Abstract set of per-type lookups for a Jackson-based mapper: most take the mapper configuration,
 * an annotated class and a context class, and return the handler for that type. Subclasses must
 * supply the five abstract lookups for deserializers, serializers, key deserializers, converters
 * and property inclusion, and can override the other hooks one at a time.
 */
package cn.eltetor;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;
import com.fasterxml.jackson.databind.ser.VirtualBeanPropertyWriter;

/**
 * Per-type extension hooks; the non-abstract methods return null by default.
 */
public abstract class JacksonTypeSupport
{
    public MapperConfigResolver<?,?> findTypeResolver(MapperConfig<?> config,
            AnnotatedClassRef baseType, Class<?> contextType) {
        return null;
    }

    public abstract DeserializerResolver<?> findDeserializerResolver(DeserializationConfig config,
            AnnotatedClassRef baseType, Class<?> contextType);

    public abstract SerializerResolver<?> findSerializerResolver(SerializationConfig config,
            AnnotatedClassRef baseType, Class<?> contextType);
    
    public abstract KeyDeserializerResolver findKeyDeserializer(DeserializationConfig config,
            AnnotatedClassRef baseType, Class<?> contextType);

    public abstract ConverterResolver<?> findConverter(MapperConfig<?> config,
            AnnotatedClassRef type, Class<?> contextType);

    public PropertyNamingStrategy findNamingStrategy(MapperConfig<?> config,
            AnnotatedClassRef struct, Class<?> deserializationType) {
        return null;
    }
    
    /**
     * Unlike the other hooks, this one takes a SerializationAnnotation instead of an
     * AnnotatedClassRef, so a filter id is picked from annotation data.
     */
    public Object findFilterId(SerializationConfig config, SerializationAnnotation<?> ac, Class<?> deserializationType) {
        return null;
    }
    
    public ValueInstantiator findValueInstantiator(MapperConfig<?> config,
            AnnotatedClassRef annotatedClass, Class<?> deserializationType) {
        return null;
    }

    public ObjectIdGenerator<?> findObjectIdGenerator(MapperConfig<?> config, AnnotatedClassRef classDef, Class<?> contextType) {
        return null;
    }

    public com.fasterxml.jackson.annotation.a_2 findObjectIdInfo(MapperConfig<?> config, AnnotatedClassRef classDef, Class<?> baseType) {
        return null;
    }

    /**
     * Takes no annotated class, so any writer returned can depend only on the config and baseType.
     */
    public VirtualBeanPropertyWriter findVirtualProperties(MapperConfig<?> config, Class<?> baseType) {
        return null;
    }

    /**
     * Abstract, like the four deserializer, serializer, key and converter lookups above, so a
     * concrete subclass does not compile without an inclusion rule.
     */
    public abstract PropertyInclusionResolver findPropertyInclusion(MapperConfig<?> config,
            AnnotatedClassRef annotatedClass, Class<?> baseType);
}
