/*
 * Wraps one item in a one-element array and passes it to ArrayListFactory.of.
 */
package cn.eltetor;

import java.util.List;

public final class SingletonLists {
    public static List asList(Object item) {
        return ArrayListFactory.of(new Object[]{item});
    }
}
