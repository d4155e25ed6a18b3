/*
 * Holds one static method; calling doNothing has no effect at all.
 */
package cn.eltetor;

public final class EmptyActions {
    
    /** 无参数方法，不执行任何操作。 */
    public static void doNothing() {
    }
}
