/*
 * An immutable pair of long start and end values, made through a mutable builder whose fields
 * start at 0. The getters carry Protobuf tags 1 and 2.
 */
package cn.eltetor;

import com.google.firebase.encoders.proto.Protobuf;

public final class TimeSpan {

  /**
   * Built from the builder defaults, so this is the span 0 to 0, and getDefault returns this one
   * shared instance.
   */
  public static final TimeSpan DEFAULT = builder().build();

  public final long start;
  public final long end;

  public TimeSpan(long start, long end) {
    this.start = start;
    this.end = end;
  }

  public static TimeSpan getDefault() {
    return DEFAULT;
  }

  public static  TimeSpan.TimeSpanBuilder builder() {
    return new TimeSpan.TimeSpanBuilder();
  }

  @Protobuf(tag = 1)
  public long getStart() {
    return start;
  }

  @Protobuf(tag = 2)
  public long getEnd() {
    return end;
  }

  public static final class TimeSpanBuilder {
    public long start = 0L;
    public long end = 0L;

    public TimeSpan.TimeSpanBuilder setStart( long start) {
      this.start = start;
      return this;
    }

    public TimeSpan.TimeSpanBuilder setEnd( long end) {
      this.end = end;
      return this;
    }

    /**
     * Each build makes a new instance from the current values, so the builder can be reused.
     */
    public TimeSpan build() {
      return new TimeSpan(
          this.start, this.end);
    }
  }
}
