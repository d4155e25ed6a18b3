/*
 * Extends Iterator with peek, which returns the element next() would return without advancing.
 */
package cn.eltetor;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotMock;
import com.google.common.annotations.GwtCompatible;
import java.util.Iterator;

/**
 * @Description {@link Iterator} 的扩展接口，它可以让你（无副作用地）<i>偷看</i>下一个将要被返回的元素。
 */
@GwtCompatible
@DoNotMock("Use Iterators.peekingIterator")
@ApiStability
public interface PeekingIterator<E> extends Iterator<E> {
    /**
     * 返回迭代中接下来会被 {@link #next()} 调用的元素，而不会推进迭代。
     */
    @ParamAnnotation
    E peek();

    /**
     * 同 {@link Iterator#next()}。
     */
    @Override
    @ParamAnnotation
    @CanIgnoreReturnValue
    E next();

    /**
     * Redeclaring remove abstractly drops Iterator's default, so every implementation must define
     * it.
     */
    @Override
    void remove();
}
