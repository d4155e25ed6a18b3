/*
 * Converts a value to a requested type by trying an ordered list of converters; parseValue trims
 * text and wraps bracketed or braced text in org.json.alipay.a_2 or org.json.alipay.b before
 * converting.
 */
package cn.eltetor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ConverterRegistry {
    public static List<Converter> CONVERTERS;

    // 按注册顺序依次尝试，第一个返回非空结果的转换器生效
    static {
        CONVERTERS = new ArrayList<>();
        CONVERTERS.add(new FirstConverter());
        CONVERTERS.add(new SecondConverter());
        CONVERTERS.add(new ThirdConverter());
        CONVERTERS.add(new FourthConverter());
        CONVERTERS.add(new FifthConverter());
        CONVERTERS.add(new SixthConverter());
        CONVERTERS.add(new SeventhConverter());
        CONVERTERS.add(new EighthConverter());
    }

    /**
     * Converters are tested with the erased raw class but are given the full Type; null comes back
     * when none applies, and the unchecked cast only fails where the caller uses the result.
     */
    public static final <T> T convert(Object obj, Type type) {
        for (Converter converter : CONVERTERS) {
            if (converter.canConvert(TypeUtils.getRawClass(type))) {
                Object b = converter.convert(obj, type);
                if (b != null) {
                    return (T) b;
                }
            }
        }
        return null;
    }

    public static final Object parseValue(String str, Type type) {
        if (str == null || str.length() == 0) {
            return null;
        }
        // Whitespace-only input passes the empty check and reaches convert as an empty string, and
        // text opening with '{' but lacking a closing '}' is converted as plain text.
        String trim = str.trim();
        if (trim.startsWith("[") && trim.endsWith("]")) {
            return convert(new org.json.alipay.a_2(trim), type);
        }
        if (trim.startsWith("{")) {
            if (trim.endsWith("}")) {
                return convert(new org.json.alipay.b(trim), type);
            }
            return convert(trim, type);
        }
        return convert(trim, type);
    }
}
