/*
 * Implements zu4 by returning, on each next call, the result of fgb.b0 for the stored class.
 */
package cn.eltetor;

public class ClassInstanceIterator<T> implements zu4<T> {

    public final Class<T> clazz;

    public ClassInstanceIterator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T next() {
        return fgb.b0(clazz);
    }


}
