/*
 * Writes the extra key/value pairs that a bean exposes through one accessor member. The member's
 * value is read from the bean, and a null value writes nothing. A value that is not a Map is
 * reported as a bad definition. A Map goes to MapSerializer's field-writing methods when
 * mapSerializer is set, and to the generic serializer otherwise. fixAccess should run before the
 * member is read. resolveSerializer should run before serializing, because contextualization may
 * replace serializer, and mapSerializer is kept pointing at it whenever it is a MapSerializer.
 */
package cn.eltetor;

import com.fasterxml.jackson.databind.ser.ContextualSerializer;
import com.fasterxml.jackson.databind.ser.PropertyFilter;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.ser.std.MapSerializer;

import java.util.Map;

/**
 * 对任意getter属性进行序列化
 */
public class AnyGetterWriter
{
    /**
     * Member (field, method) used for getting value(s)
     * 用于获取值的成员（字段、方法）
     */
    public final AnnotatedMember member;

    /**
     * Serializer to use for writing out the value
     */
    public JsonSerializer<Object> serializer;

    /**
     * Property being serialized
     */
    public final BeanProperty property;

    /**
     * Set if {@link #serializer} is a {@link MapSerializer} instance
     * that we can directly call methods on, instead of using more
     * generic {@link JsonSerializer} API
     */
    public MapSerializer mapSerializer;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public AnyGetterWriter(BeanProperty property, AnnotatedMember member,
                           JsonSerializer<?> ser) {
        // The unchecked cast lets serialize() accept any Object. mapSerializer stays null unless
        // ser is a MapSerializer, and in that case every later call takes the generic serializer
        // path.
        this.member = member;
        this.property = property;
        this.serializer = (JsonSerializer<Object>) ser;
        if (ser instanceof MapSerializer) {
            mapSerializer = (MapSerializer) ser;
        }
    }

    /**
     * Makes the member readable by reflection; the flag tells fixAccess whether to force access
     * even on members that are already public.
     */
    public void fixAccess(SerializationConfig config) {
        member.fixAccess(config.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
    }

    /*
    /**********************************************************
    /* Serialization, regular
    /**********************************************************
     */

    /**
     * Method called to access value of the property and serialize it
     * as part of containing POJO serialization.
     * 调用方法以访问属性的值并将其序列化为包含的POJO序列化的一部分。
     */
    public void serializeAnyGetterTyped(Object bean,
            JsonGenerator gen, SerializerProvider prov,
            PropertyFilter typeSer)
        throws Exception
    {
        // A null map is not an error: the bean simply contributes no extra properties.
        final Object value = member.getValue(bean);
        if (value == null) {
            return;
        }
        // reportBadDefinition throws, so a non-Map value such as a List stops serialization here
        // and the Map cast below is reached only for real maps.
        if (!(value instanceof Map<?,?>)) {
            prov.reportBadDefinition(property.getType(),
                    String.format("Value returned by 'any-getter' (%s()) not java.util.Map but %s",
                            member.getName(),
                            value.getClass().getName()
                            ));
        }
        // Reading the field once into a local makes the null check and the call below use the same
        // instance.
        final MapSerializer ser = mapSerializer;
        if (ser != null) {
            // Each entry passes through typeSer, used here as a PropertyFilter; the null last
            // argument means no value is treated as suppressible.
            ser.serializeFilteredAnyProperties(prov, gen, bean, (Map<?,?>) value, typeSer, null);
        } else {
            serializer.serialize(value, gen, prov);
        }
    }

    /**
     * Unfiltered counterpart of serializeAnyGetterTyped, with the same null and non-Map handling.
     */
    public void serializeAnyGetter(Object bean,
        JsonGenerator gen, SerializerProvider prov) throws Exception
    {
        final Object value = member.getValue(bean);
        if (value == null) {
            return;
        }
        if (!(value instanceof Map<?,?>)) {
            prov.reportBadDefinition(property.getType(),
                    String.format("Value returned by 'any-getter' %s() not java.util.Map but %s",
                            member.getName(),
                            value.getClass().getName()
                            ));
        }
        final MapSerializer ser = mapSerializer;
        if (ser != null) {
            // serializeFields writes the entries into the object the enclosing bean has already
            // opened, instead of wrapping them in a nested object.
            ser.serializeFields((Map<?,?>) value, gen, prov);
        } else {
            serializer.serialize(value, gen, prov);
        }
    }

    /*
    /**********************************************************
    /* Other
    /**********************************************************
     */

    /**
     * Resolves the serializer against the property if it is contextual.
     */
    public void resolveSerializer(SerializerProvider prov)
        throws JsonMappingException
    {
        // A non-contextual serializer is kept as it is; a contextual one is bound to property,
        // which can return a different instance.
        if (serializer instanceof ContextualSerializer) {
            JsonSerializer<?> ser = prov.handlePrimaryContextualization(serializer, property);
            this.serializer = (JsonSerializer<Object>) ser;
            // Keeps the direct Map path in step with the newly bound serializer.
            if (ser instanceof MapSerializer) {
                mapSerializer = (MapSerializer) ser;
            }
        }
    }
}
