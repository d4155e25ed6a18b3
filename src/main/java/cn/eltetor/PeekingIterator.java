package cn.eltetor;

import java.util.Iterator;

/**
 * @Description {@link Iterator} 的扩展接口，它可以让你（无副作用地）<i>偷看</i>下一个将要被返回的元素。
 */
@EmulatedTarget
@MockAdvice("Use Iterators.peekingIterator")
@ElementsNonNullByDefault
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
    @MethodAnnotationA
    E next();

    /**
     * Redeclaring remove without a body makes it abstract again, so each implementation must
     * supply it.
     */
    @Override
    void remove();
}
