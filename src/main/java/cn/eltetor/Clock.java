/*
 * Contract for a resettable elapsed-time source with a min/max range.
 */
package cn.eltetor;

@UnstableApi
public interface Clock {

  long elapsed();

  void reset();

  void setRange(long min, long max);

}
