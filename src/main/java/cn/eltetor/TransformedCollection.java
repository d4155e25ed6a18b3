/*
 * Presents a source collection through a mapping function without copying it, mapping each element
 * on every read, so changes to the source show up at once. Size, emptiness and clear go straight
 * to the source, while iteration, forEach and spliterator apply the function one element at a
 * time.
 */
package cn.eltetor;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A live view of a collection whose elements are passed through a function.
 */
public class TransformedCollection<F, T> extends AbstractCollection<T> {
  public final Collection<F> source;
  public final Function<? super F, ? extends T> function;

  public TransformedCollection(
      Collection<F> fromCollection, Function<? super F, ? extends T> function) {
    this.source = Preconditions.checkNotNull(fromCollection);
    this.function = Preconditions.checkNotNull(function);
  }

  @Override
  public void clear() {
    source.clear();
  }

  @Override
  public void forEach(Consumer<? super T> consumer) {
    Preconditions.checkNotNull(consumer);
    source.forEach(element -> consumer.accept(function.apply(element)));
  }

  @Override
  public boolean isEmpty() {
    return source.isEmpty();
  }

  @Override
  public Iterator<T> iterator() {
    // Removing through this iterator removes the matching element from the source, because Guava's
    // transformed iterator passes remove to the source iterator.
    return Iterators.transform(source.iterator(), function::apply);
  }

  @Override
  public boolean removeIf(Predicate<? super T> predicate) {
    Preconditions.checkNotNull(predicate);
    // The predicate sees mapped values but removes source elements, e.g. source [1, 2, 3] with
    // function x*10 and predicate v > 15 drops 2 and 3.
    return source.removeIf(element -> predicate.test(function.apply(element)));
  }

  @Override
  public int size() {
    return source.size();
  }

  @Override
  public Spliterator<T> spliterator() {
    return source.stream().<T>map(function).spliterator();
  }
}
