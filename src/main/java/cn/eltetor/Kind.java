/*
 * A value type that pairs a KindSource with an integer kind code. The static factories each wrap
 * their source in a KindSpecValue with one of the KIND_ constants. DEFAULT pairs KindSource.EMPTY
 * with KIND_NONE.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
public class Kind {

    public static final int KIND_NONE = 0;
    public static final int KIND_ONE = 1;
    /**
     * 1 << 1 evaluates to 2, so the five constants are the consecutive values 0 through 4.
     */
    public static final int KIND_TWO = 1 << 1;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 4;

    public static final Kind DEFAULT = new KindSpecValue(KindSource.EMPTY, KIND_NONE);

    @ValueType
    public abstract static class KindSpec extends Kind {
        public KindSpec() {
            super();
        }

        public abstract @NonNull KindSource getSource();

        public abstract int getKind();
    }

    /**
     * The four factories differ only in the constant they store.
     */
    public static @NonNull Kind ofOne(@NonNull KindSource kindSource) {
        return new KindSpecValue(kindSource, Kind.KIND_ONE);
    }

    public static @NonNull Kind ofTwo(@NonNull KindSource kindSource) {
        return new KindSpecValue(kindSource, Kind.KIND_TWO);
    }

    public static @NonNull Kind ofThree(@NonNull KindSource kindSource) {
        return new KindSpecValue(kindSource, Kind.KIND_THREE);
    }

    public static @NonNull Kind ofFour(@NonNull KindSource kindSource) {
        return new KindSpecValue(kindSource, Kind.KIND_FOUR);
    }

}
