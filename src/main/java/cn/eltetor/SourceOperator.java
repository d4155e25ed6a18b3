package cn.eltetor;

import java.util.Objects;

/**
 * Wraps exactly one upstream flowable; a null source fails at construction.
 */
public abstract class SourceOperator<T, R> extends AbstractFlowable<R> implements HasSource<T> {
  public final AbstractFlowable<T> source;

  public SourceOperator(AbstractFlowable<T> source) {
    this.source = Objects.requireNonNull(source, "source is null");
  }

  @Override
  public final PublisherSource<T> source() {
    return source;
  }
}
