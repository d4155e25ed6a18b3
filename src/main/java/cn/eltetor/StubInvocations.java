/*
 * Each method ignores all of its arguments, so the outcome never depends on the descriptor, the
 * long items, methodType or the objects passed.
 */
package cn.eltetor;

/**
 * 空实现的调用桩：返回 null、0 或不做任何事。
 */
@VersionTag(version = "1.2")
public class StubInvocations {

    /**
     * T is inferred from the call site, so the null can be assigned to any reference type without
     * a cast; assigning it to a primitive unboxes it and throws NullPointerException.
     */
    public static <T> T getNullObject(int descriptor) { return null; }
    public static <T> T getNullObjectWithLongs(int descriptor, long item1, long item2, Object methodType) { return null; }
    public static <T> T getNullObjectWithLong(int descriptor, long item1, Object methodType) { return null; }
    public static <T> T getNullObjectWithTwo(int descriptor, Object item1, Object item2) { return null; }
    public static <T> T getNullObjectWithFour(int descriptor, Object item1, Object item2, Object item3, Object item4) { return null; }
    public static <T> T getNullObjectFromValue(Object item) { return null; }
    
    /**
     * The int variants are not generic, so their 0 needs no unboxing.
     */
    public static int getZeroInt(int descriptor) { return 0; }
    public static int getZeroIntWithLongs(int descriptor, long item1, long item2, Object methodType) { return 0; }
    public static int getZeroIntWithLong(int descriptor, long item1, Object methodType) { return 0; }
    public static int getZeroIntWithTwo(int descriptor, Object item1, Object item2) { return 0; }
    public static int getZeroIntWithFour(int descriptor, Object item1, Object item2, Object item3, Object item4) { return 0; }
    public static int getZeroIntFromValue(Object item) { return 0; }
    
    public static void acceptInt(int value) {}
    public static void acceptObject(Object value) {}
    
}
