/*
 * Supplies bean property values from a map as a ValueProvider. For a property name it tries the
 * exact key, then its underscore form. For Boolean or unknown types it also tries the name without
 * an is prefix, in both forms. The first key found has its value converted to the requested type.
 */
package cn.eltetor;

import cn.hutool.core.util.StrUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.bean.copier.ValueProvider;
import cn.hutool.core.map.CaseInsensitiveMap;

import java.lang.reflect.Type;
import java.util.Map;

public class PropertyValueMap implements ValueProvider<String> {
    public final boolean ignoreCase;
    public final Map<?, ?> map;

    public PropertyValueMap(Map<?, ?> map, boolean ignoreCase) {
        this(map, ignoreCase, false);
    }

    public PropertyValueMap(Map<?, ?> map, boolean ignoreCase, boolean ignoreError) {
        // If ignoreCase is set, the map is wrapped for case-insensitive keys unless it already is.
        // ignoreError is kept in the ignoreCase field and goes only to value conversion, not to
        // key lookup.
        this.map = (!ignoreCase || (map instanceof CaseInsensitiveMap)) ? map : new CaseInsensitiveMap<>(map);
        this.ignoreCase = ignoreError;
    }

    @Override
    public boolean containsKey(String key) {
        // A null type lets the is-prefix forms count as well.
        return findKey(key, null) != null;
    }

    public final String findKey(String key, Type type) {
        if (this.map.containsKey(key)) {
            return key;
        }
        // Example: userName is looked up as user_name.
        String underlineKey = StrUtil.toUnderlineCase(key);
        if (this.map.containsKey(underlineKey)) {
            return underlineKey;
        }
        if (type == null || type == Boolean.class || type == Boolean.TYPE) {
            // Example: isActive is tried as Active and then as active.
            String strippedKey = StrUtil.removePrefix(key, "is");
            if (this.map.containsKey(strippedKey)) {
                return strippedKey;
            }
            String strippedUnderlineKey = StrUtil.toUnderlineCase(strippedKey);
            if (this.map.containsKey(strippedUnderlineKey)) {
                return strippedUnderlineKey;
            }
        }
        return null;
    }

    @Override
    public Object value(String key, Type type) {
        String foundKey = findKey(key, type);
        if (foundKey == null) {
            // A missing key gives null, which the caller cannot tell apart from a stored null
            // converted to null.
            return null;
        }
        // When the flag is true, a failed conversion yields the null default instead of throwing.
        return Convert.convertWithCheck(type, this.map.get(foundKey), null, this.ignoreCase);
    }
}
