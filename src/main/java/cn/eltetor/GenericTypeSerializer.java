/*
 * Rebuilds a value by turning it into JSON and back through JsonConverter, with a target type
 * worked out from the value's runtime classes. serializeAny picks collection, array, map or
 * plain-object handling. Each handler reads the element, key or value class from the first entry,
 * builds a generic type from it, and passes toJson output to fromJson with that type. Empty
 * containers come back unchanged, and any exception makes serializeAny return its input.
 */
package cn.eltetor;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class GenericTypeSerializer extends BaseSerializer {

    public final JsonConverter converter;

    @Inject
    public GenericTypeSerializer(SchedulerProvider schedulerProvider, CacheStore cacheStore,
                          JsonConverter converter) {
        super(schedulerProvider, cacheStore);
        this.converter = converter;
    }

    public <T> T serializeAny(T object) {
        try {
            // A null object fails at getClass, and the catch below then returns null.
            Class collectionClass = Collection.class;
            Class objectClass = object.getClass();
            boolean isCollection = collectionClass.isAssignableFrom(objectClass);
            boolean isArray = objectClass.isArray();
            boolean isMap = Map.class.isAssignableFrom(objectClass);
            // Collections are checked before maps and arrays. A class that is both a Collection
            // and a Map therefore takes the collection path.
            if (isCollection) {
                return serializeCollection(object);
            } else if (isArray) {
                return serializeArray(object);
            } else if (isMap) {
                return serializeMap(object);
            } else {
                return serializeObject(object);
            }
        } catch (Exception e) {
            // Failures of every kind, including a primitive array failing the Object[] cast or a
            // null first element, return the original object untouched.
            return object;
        }
    }

    public final <T> T serializeArray(T object) {
        Object[] array = (Object[]) object;
        if (array.length == 0) {
            return object;
        }
        // The element type comes from the first element only. For example, new Object[]{"a", 1} is
        // typed as an array of String.
        Class genericClass = array[0].getClass();
        GenericArrayType type = converter.genericArrayType(genericClass);
        String serialized = converter.toJson(object);
        return converter.fromJson(serialized, type);
    }

    public final <T> T serializeCollection(T object) {
        Collection collection = (Collection) object;
        if (collection.isEmpty()) {
            return object;
        }
        Class rawType;
        Class listClass = List.class;
        Class objectClass = object.getClass();
        // Any List becomes a List<element> type. Other collections keep their concrete class as
        // the raw type, so a HashSet of Integer is typed as HashSet<Integer>.
        if (listClass.isAssignableFrom(objectClass)) {
            rawType = List.class;
        } else {
            rawType = objectClass;
        }
        Class genericClass = collection.toArray()[0].getClass();
        ParameterizedType type = converter.parameterizedType(rawType, genericClass);
        String serialized = converter.toJson(object);
        return converter.fromJson(serialized, type);
    }

    public final <T, K, V> T serializeMap(T object) {
        Map map = (Map) object;
        if (map.isEmpty()) {
            return object;
        }

        // Key and value classes are taken from the first entry each view yields, so maps that mix
        // key or value types are typed after those entries.
        Class valueClass = map.values().toArray()[0].getClass();
        Class keyClass = map.keySet().toArray()[0].getClass();
        ParameterizedType type = converter.parameterizedType(Map.class, keyClass, valueClass);
        String serialized = converter.toJson(object);
        return converter.fromJson(serialized, type);
    }

    @SuppressWarnings({"unchecked"})
    public final <T> T serializeObject(T object) {
        if (object == null) {
            return object;
        }
        Class objectClass = object.getClass();
        // The type is built from the object's own class with no type arguments.
        ParameterizedType type = converter.parameterizedType(objectClass);
        String serialized = converter.toJson(object);
        return converter.fromJson(serialized, type);
    }
}
