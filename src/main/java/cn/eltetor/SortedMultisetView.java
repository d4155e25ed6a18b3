/*
 * Multiset view that narrows elementSet to a sorted set of its distinct elements.
 */
package cn.eltetor;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.Multiset;

import java.util.SortedSet;

/**
 * @see Multiset
 */
@GwtIncompatible
@ApiStability
public interface SortedMultisetView<E> extends Multiset<E> {
	@Override
	SortedSet<E> elementSet();
}
