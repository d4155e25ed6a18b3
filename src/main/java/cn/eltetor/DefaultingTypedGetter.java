package cn.eltetor;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * Every typed getter is built on getObject. A null returns defaultValue without calling
 * ValueConverter, and otherwise defaultValue is passed along with the value.
 */
public interface DefaultingTypedGetter<K> extends TypedGetter<K> {



    @Override
    default Date getDate(K key, Date defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toDate(value, defaultValue);
    }

    @Override
    default BigInteger getBigInteger(K key, BigInteger defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toBigInteger(value, defaultValue);
    }


    @Override
    default Character getChar(K key, Character defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toChar(value, defaultValue);
    }



    @Override
    default Integer getInt(K key, Integer defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toInt(value, defaultValue);
    }


    @Override
    default Short getShort(K key, Short defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toShort(value, defaultValue);
    }


    @Override
    default Float getFloat(K key, Float defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toFloat(value, defaultValue);
    }



    @Override
    default Double getDouble(K key, Double defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toDouble(value, defaultValue);
    }


    @Override
    default Boolean getBool(K key, Boolean defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toBool(value, defaultValue);
    }

    @Override
    default Long getLong(K key, Long defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toLong(value, defaultValue);
    }

    @Override
    default Byte getByte(K key, Byte defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toByte(value, defaultValue);
    }

    /**
     * The enum Class comes first because the generic E is erased at runtime, and the converter
     * needs the concrete type.
     */
    @Override
    default <E extends Enum<E>> E getEnum(Class<E> type, K key, E defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toEnum(type, value, defaultValue);
    }



    @Override
    default BigDecimal getBigDecimal(K key, BigDecimal defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toBigDecimal(value, defaultValue);
    }

    @Override
    default String getStr(K key, String defaultValue) {
        // Strings also go through ValueConverter.toStr, so non-string values are passed to the
        // converter instead of being cast.
        Object value = getObject(key);
        return value == null ? defaultValue : ValueConverter.toStr(value, defaultValue);
    }





}
