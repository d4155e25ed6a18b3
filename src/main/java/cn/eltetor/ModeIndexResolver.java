/*
 * Maps a zero-based index to a mode from 1 to 6, so index 2 gives 3; any other index gives 1.
 */
package cn.eltetor;

public final class ModeIndexResolver {

    private static final int[] MODE_VALUES = {1, 2, 3, 4, 5, 6};

    public static int valueForIndex(int index) {
        for (int mode : MODE_VALUES) {
            if (mode - 1 == index) {
                return mode;
            }
        }
        return 1;
    }
}
