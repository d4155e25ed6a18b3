/*
 * Immutable event that pairs a payload with an optional integer code and a transport priority. Six
 * static factories build EventImpl instances: one with a code and one without for each of the
 * DEFAULT, VERY_LOW and HIGHEST priorities.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import com.google.android.datatransport.Priority;

/**
 * an event.
 *
 */
@AutoValue
public abstract class Event<T> {

  /**
   * Null for events built by the code-less factories, which pass null here.
   */
  @Nullable
  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();

  public static <T> Event<T> defaultWithCode(int code, T payload) {
    return new EventImpl<>(code, payload, Priority.DEFAULT);
  }

  public static <T> Event<T> defaultOf(T payload) {
    return new EventImpl<>(null, payload, Priority.DEFAULT);
  }

  public static <T> Event<T> lowWithCode(int code, T payload) {
    return new EventImpl<>(code, payload, Priority.VERY_LOW);
  }

  public static <T> Event<T> lowOf(T payload) {
    return new EventImpl<>(null, payload, Priority.VERY_LOW);
  }

  public static <T> Event<T> highestWithCode(int code, T payload) {
    return new EventImpl<>(code, payload, Priority.HIGHEST);
  }

  public static <T> Event<T> highestOf(T payload) {
    return new EventImpl<>(null, payload, Priority.HIGHEST);
  }
}
