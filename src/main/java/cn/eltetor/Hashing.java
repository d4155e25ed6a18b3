/*
 * Hash-table helpers: smear scrambles a hash code with two multiplications and a 15-bit rotation
 * to spread its bits, and tableSize and shouldResize choose and grow power-of-two table sizes
 * capped at 2^30.
 */
package cn.eltetor;

import com.google.common.annotations.Beta;
import javax.annotation.CheckForNull;

@Beta
@ApiStability
public final class Hashing {
    public static final long C1 = -862048943;
    public static final long C2 = 461845907;
    public static final int MAX_TABLE_SIZE = 1073741824;

    public static int smear(int hashCode) {
        // Multiplies by C1 in long arithmetic, truncates to int, rotates left by 15, multiplies by
        // C2 and truncates again; a null object hashes as 0.
        return (int) (C2 * Integer.rotateLeft((int) (C1 * ((long) hashCode)), 15));
    }

    public static int smearedHash(@CheckForNull Object o) {
        return smear(o == null ? 0 : o.hashCode());
    }

    public static int tableSize(int expectedEntries, double loadFactor) {
        // At least 2 entries are assumed. Example with load factor 1.0: 5 entries gives
        // highestOneBit 4, 5 exceeds 4 so the size doubles to 8; 4 entries stays at 4.
        int expectedEntries2 = Math.max(expectedEntries, 2);
        int tableSize = Integer.highestOneBit(expectedEntries2);
        if (expectedEntries2 <= ((int) (loadFactor * tableSize))) {
            return tableSize;
        }
        int tableSize2 = tableSize << 1;
        // Doubling past the int range turns negative, in which case the cap MAX_TABLE_SIZE is
        // returned.
        return tableSize2 > 0 ? tableSize2 : MAX_TABLE_SIZE;
    }

    public static boolean shouldResize(int size, int tableSize, double loadFactor) {
        // Example: 13 entries in a 16-slot table at 0.75 exceeds 12, so it grows, unless the table
        // is already at the cap.
        return ((double) size) > ((double) tableSize) * loadFactor && tableSize < MAX_TABLE_SIZE;
    }
}
