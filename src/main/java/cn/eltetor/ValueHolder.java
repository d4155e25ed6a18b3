/*
 * Declares a getter and setter for a Jackson SerializerProvider target.
 */
package cn.eltetor;

import com.fasterxml.jackson.databind.SerializerProvider;

public interface ValueHolder {
  SerializerProvider getTarget();
  
  void setTarget(SerializerProvider target);
}
