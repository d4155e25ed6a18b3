/*
 * Chainable builder around an f instance created by f.v(). Each mutator calls copyOnWrite before
 * it changes instance, then returns this.
 */
package cn.eltetor;

import com.google.android.gms.internal.cast.f;
import com.google.android.gms.internal.cast.i;

public final class CastMessageBuilder extends BaseSession implements SessionContract {
    public CastMessageBuilder() {
        super(f.v());
    }

    public final CastMessageBuilder addAll(Iterable values) {
        copyOnWrite();
        f.x((f) instance, values);
        return this;
    }

    public final CastMessageBuilder addJavascriptMessagePart(i value) {
        copyOnWrite();
        f.w((f) instance, value);
        return this;
    }

    /**
     * The token is not used, so this builds the same empty message as the no-argument constructor.
     */
    public CastMessageBuilder(ConstructorToken token) {
        super(f.v());
    }
}
