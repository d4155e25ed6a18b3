package cn.eltetor;

/**
 * Holds a method that does nothing.
 */
public final class NoOp
{
    /**
     * Does nothing.
     */
    public static void run()
    {
    }
}
