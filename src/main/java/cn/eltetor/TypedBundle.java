/*
 * Collects key/value pairs in four stores of parallel arrays, for int, float, String and boolean
 * values. Each put appends at the store's current count and doubles both of its arrays when they
 * are full. Entries keep insertion order, and a repeated key becomes a separate entry. copyTo and
 * writeTo replay every entry into another bundle or a TypedValues target, going through ints, then
 * floats, then strings, then booleans. clear only resets the counts, so the arrays are kept for
 * reuse.
 */
package cn.eltetor;

import java.util.Arrays;

public class TypedBundle {
    /**
     * These are only starting sizes; each store grows past its capacity as needed.
     */
    public static final int INT_CAPACITY = 10;
    /**
     * mKeyInt[i] pairs with mValueInt[i] for every i below mCountInt; slots at or past the count
     * hold stale data.
     */
    public int[] mKeyInt;
    public int[] mValueInt;
    public int mCountInt = 0;
    public static final int FLOAT_CAPACITY = 10;
    public int[] mKeyFloat;
    public float[] mValueFloat;
    public int mCountFloat = 0;
    public static final int STRING_CAPACITY = 5;
    public int[] mKeyString;
    public String[] mValueString;
    public int mCountString = 0;
    public static final int BOOLEAN_CAPACITY = 4;
    public int[] mKeyBoolean;
    public boolean[] mValueBoolean;
    public int mCountBoolean = 0;

    public TypedBundle() {
        mKeyInt = new int[INT_CAPACITY];
        mValueInt = new int[INT_CAPACITY];
        mKeyFloat = new int[FLOAT_CAPACITY];
        mValueFloat = new float[FLOAT_CAPACITY];
        mKeyString = new int[STRING_CAPACITY];
        mValueString = new String[STRING_CAPACITY];
        mKeyBoolean = new int[BOOLEAN_CAPACITY];
        mValueBoolean = new boolean[BOOLEAN_CAPACITY];
    }

    public void putFloat(int key, float value) {
        // Both arrays are grown together so keys and values stay aligned; for example, the 11th
        // float put grows them from 10 to 20.
        if (mCountFloat >= mKeyFloat.length) {
            mKeyFloat = Arrays.copyOf(mKeyFloat, mKeyFloat.length * 2);
            mValueFloat = Arrays.copyOf(mValueFloat, mValueFloat.length * 2);
        }
        mKeyFloat[mCountFloat] = key;
        mValueFloat[mCountFloat++] = value;
    }

    public void putInt(int key, int value) {
        if (mCountInt >= mKeyInt.length) {
            mKeyInt = Arrays.copyOf(mKeyInt, mKeyInt.length * 2);
            mValueInt = Arrays.copyOf(mValueInt, mValueInt.length * 2);
        }
        mKeyInt[mCountInt] = key;
        mValueInt[mCountInt++] = value;
    }

    public void putString(int key, String value) {
        if (mCountString >= mKeyString.length) {
            mKeyString = Arrays.copyOf(mKeyString, mKeyString.length * 2);
            mValueString = Arrays.copyOf(mValueString, mValueString.length * 2);
        }
        mKeyString[mCountString] = key;
        mValueString[mCountString++] = value;
    }

    public void putBoolean(int key, boolean value) {
        if (mCountBoolean >= mKeyBoolean.length) {
            mKeyBoolean = Arrays.copyOf(mKeyBoolean, mKeyBoolean.length * 2);
            mValueBoolean = Arrays.copyOf(mValueBoolean, mValueBoolean.length * 2);
        }
        mKeyBoolean[mCountBoolean] = key;
        mValueBoolean[mCountBoolean++] = value;
    }

    public void putStringIfNotNull(int key, String value) {
        // A null value adds no entry at all.
        if (value != null) {
            putString(key, value);
        }
    }

    /**
     * Appends rather than replaces, so copying into a non-empty bundle keeps its entries and may
     * add duplicate keys.
     */
    public void copyTo(TypedBundle bundle) {
        for (int i = 0; i < mCountInt; i++) {
            bundle.putInt(mKeyInt[i], mValueInt[i]);
        }
        for (int i = 0; i < mCountFloat; i++) {
            bundle.putFloat(mKeyFloat[i], mValueFloat[i]);
        }
        for (int i = 0; i < mCountString; i++) {
            bundle.putString(mKeyString[i], mValueString[i]);
        }
        for (int i = 0; i < mCountBoolean; i++) {
            bundle.putBoolean(mKeyBoolean[i], mValueBoolean[i]);
        }
    }

    /**
     * The setValue overload is chosen by each value's static type, and within a type, entries are
     * replayed in insertion order, so a later value for a repeated key reaches the target last.
     */
    public void writeTo(androidx.constraintlayout.core.motion.utils.TypedValues bundle) {
        for (int i = 0; i < mCountInt; i++) {
            bundle.setValue(mKeyInt[i], mValueInt[i]);
        }
        for (int i = 0; i < mCountFloat; i++) {
            bundle.setValue(mKeyFloat[i], mValueFloat[i]);
        }
        for (int i = 0; i < mCountString; i++) {
            bundle.setValue(mKeyString[i], mValueString[i]);
        }
        for (int i = 0; i < mCountBoolean; i++) {
            bundle.setValue(mKeyBoolean[i], mValueBoolean[i]);
        }
    }

    public void clear() {
        // Old values stay in the arrays but are never read, because every read and copy loop stops
        // at the counts.
        mCountInt = mCountFloat = mCountString = mCountBoolean = 0;
    }

    /**
     * A linear scan that returns the first match, so with duplicate keys the earliest put wins. A
     * missing key also returns -1, the same as a stored -1.
     */
    public int getInt(int key) {
        for (int i = 0; i < mCountInt; i++) {
            if (mKeyInt[i] == key) return mValueInt[i];
        }
        return -1;
    }

    @Override
    public String toString() {
        // Reports only the four counts, not the keys or values.
        return "TypedBundle{" +
                "mCountInt=" + mCountInt +
                ", mCountFloat=" + mCountFloat +
                ", mCountString=" + mCountString +
                ", mCountBoolean=" + mCountBoolean +
                '}';
    }
}
