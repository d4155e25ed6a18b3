/*
 * Adds hutool-style typed getters that fall back to a default. Each method fetches the raw value
 * through getObj and returns defaultValue right away when it is null. Otherwise it hands both the
 * value and the same default to the matching Convert method, which gives back that default when
 * the value cannot be converted to the target type. Implementers only need to supply getObj; every
 * typed getter here is built on it.
 */
package cn.eltetor;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.getter.OptNullBasicTypeGetter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public interface DefaultingTypedGetter<K> extends OptNullBasicTypeGetter<K> {



    @Override
    default Date getDate(K key, Date defaultValue) {
        Object value = getObj(key);
        // The null check happens before Convert is called, so a missing key never reaches the
        // converter.
        return value == null ? defaultValue : Convert.toDate(value, defaultValue);
    }

    @Override
    default BigInteger getBigInteger(K key, BigInteger defaultValue) {
        Object value = getObj(key);
        return value == null ? defaultValue : Convert.toBigInteger(value, defaultValue);
    }


    @Override
    default Character getChar(K key, Character defaultValue) {
        Object value = getObj(key);
        return value == null ? defaultValue : Convert.toChar(value, defaultValue);
    }



    @Override
    default Integer getInt(K key, Integer defaultValue) {
        Object value = getObj(key);
        // Example: a stored "12" with default 0 gives 12, a missing key gives 0, and a stored
        // "abc" gives Convert's fallback, 0.
        return value == null ? defaultValue : Convert.toInt(value, defaultValue);
    }


    @Override
    default Short getShort(K key, Short defaultValue) {
        Object value = getObj(key);
        return value == null ? defaultValue : Convert.toShort(value, defaultValue);
    }


    @Override
    default Float getFloat(K key, Float defaultValue) {
        Object value = getObj(key);
        return value == null ? defaultValue : Convert.toFloat(value, defaultValue);
    }



    @Override
    default Double getDouble(K key, Double defaultValue) {
        Object value = getObj(key);
        return value == null ? defaultValue : Convert.toDouble(value, defaultValue);
    }


    @Override
    default Boolean getBool(K key, Boolean defaultValue) {
        Object value = getObj(key);
        return value == null ? defaultValue : Convert.toBool(value, defaultValue);
    }

    @Override
    default Long getLong(K key, Long defaultValue) {
        Object value = getObj(key);
        return value == null ? defaultValue : Convert.toLong(value, defaultValue);
    }

    @Override
    default Byte getByte(K key, Byte defaultValue) {
        Object value = getObj(key);
        return value == null ? defaultValue : Convert.toByte(value, defaultValue);
    }

    /**
     * The enum class comes first because Convert needs it to find the constant matching the stored
     * value.
     */
    @Override
    default <E extends Enum<E>> E getEnum(Class<E> type, K key, E defaultValue) {
        Object value = getObj(key);
        return value == null ? defaultValue : Convert.toEnum(type, value, defaultValue);
    }



    @Override
    default BigDecimal getBigDecimal(K key, BigDecimal defaultValue) {
        Object value = getObj(key);
        return value == null ? defaultValue : Convert.toBigDecimal(value, defaultValue);
    }

    @Override
    default String getStr(K key, String defaultValue) {
        // Strings also go through Convert.toStr, so non-string values are passed to the
        // converter instead of being cast.
        Object value = getObj(key);
        return value == null ? defaultValue : Convert.toStr(value, defaultValue);
    }





}
