/*
 * Base for Flowable operators that emit R while consuming an upstream Flowable of T. A null source
 * is rejected at construction with "source is null", and source() returns that same upstream.
 */
package cn.eltetor;

import org.reactivestreams.Publisher;
import io.reactivex.rxjava3.internal.fuseable.HasUpstreamPublisher;
import io.reactivex.rxjava3.core.Flowable;
import java.util.Objects;

public abstract class SourceOperator<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {
  public final Flowable<T> source;

  public SourceOperator(Flowable<T> source) {
    this.source = Objects.requireNonNull(source, "source is null");
  }

  @Override
  public final Publisher<T> source() {
    return source;
  }
}
