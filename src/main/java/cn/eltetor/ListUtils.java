/*
 * Arrays.asList gives a fixed-size list, so add or remove on it throws.
 */
package cn.eltetor;

import java.util.Arrays;
import java.util.List;

/**
 * 将单个对象包装为列表
 */
public final class ListUtils {
    public static List asList(Object obj) {
        return Arrays.asList(new Object[]{obj});
    }
}
