package cn.eltetor;

import cn.hutool.core.util.StrUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.bean.copier.ValueProvider;
import cn.hutool.core.map.CaseInsensitiveMap;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Key lookup with fallbacks over a map, and values converted to the requested type.
 */
public class PropertyValueMap implements ValueProvider<String> {
    public final boolean ignoreCase;
    public final Map<?, ?> map;

    public PropertyValueMap(Map<?, ?> map2, boolean z) {
        this(map2, z, false);
    }

    public PropertyValueMap(Map<?, ?> map2, boolean z, boolean z2) {
        // If z is set, the map is wrapped for case-insensitive keys unless it already is. z2 goes
        // only to value conversion, not to key lookup.
        this.map = (!z || (map2 instanceof CaseInsensitiveMap)) ? map2 : new CaseInsensitiveMap<>(map2);
        this.ignoreCase = z2;
    }

    @Override
    public boolean containsKey(String str) {
        // A null type also enables the boolean "is"-prefix fallback.
        return findKey(str, null) != null;
    }

    /**
     * Lookup order: the exact key, its underscore form, then, for a boolean or null type, the key
     * without an "is" prefix and that key's underscore form. The first hit wins.
     */
    public final String findKey(String str, Type type) {
        if (this.map.containsKey(str)) {
            return str;
        }
        String underlineKey = StrUtil.toUnderlineCase(str);
        if (this.map.containsKey(underlineKey)) {
            return underlineKey;
        }
        if (type == null || type == Boolean.class || type == Boolean.TYPE) {
            String strippedKey = StrUtil.removePrefix(str, "is");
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
    public Object value(String str, Type type) {
        String findKey = findKey(str, type);
        if (findKey == null) {
            // A missing key returns null and the converter is not called.
            return null;
        }
        return Convert.convertWithCheck(type, this.map.get(findKey), null, this.ignoreCase);
    }
}
