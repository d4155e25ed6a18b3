/*
 * Attribute subclass for Float values; the constructor passes the name and the Float value to
 * Attribute.
 */
package cn.eltetor;

public final class FloatAttribute extends Attribute {
    public FloatAttribute(String str, Float f) {
        super(str, f);
    }

    @Override
    public final Object parse(String str) {
        Checks.check(null);
        Float current = (Float) this.value;
        throw null;
    }
}
