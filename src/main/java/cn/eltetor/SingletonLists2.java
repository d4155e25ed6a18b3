/*
 * Wraps one value in a one-element Object array passed to ArrayListFactory.create.
 */
package cn.eltetor;

import java.util.List;

final public class SingletonLists2 {
    public static List wrapInList(Object value) {
        return ArrayListFactory.create(new Object[]{value});
    }
}
