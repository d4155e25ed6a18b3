/*
 * Wraps a named float property of objects of type T behind abstract getValue and setValue.
 * fromFloatProperty adapts a platform FloatProperty, available from API 24, by forwarding both
 * calls and taking its name.
 */
package cn.eltetor;

import androidx.annotation.RequiresApi;
import android.util.FloatProperty;

public abstract class FloatPropertyCompat<T> {
  
  public final String name;
  
  public FloatPropertyCompat(String name) {
    this.name = name;
  }
  
  @RequiresApi(24)
  public static <T> FloatPropertyCompat<T> fromFloatProperty(FloatProperty<T> paramFloatProperty) {
    return new FloatPropertyCompat<T>(paramFloatProperty.getName()) {
        
        @Override
        public float getValue(T param1T) {
          return ((Float)paramFloatProperty.get(param1T)).floatValue();
        }
        
        @Override
        public void setValue(T param1T, float param1Float) {
          paramFloatProperty.setValue(param1T, param1Float);
        }
      };
  }
  
  public abstract float getValue(T paramT);
  
  public abstract void setValue(T paramT, float paramFloat);
}
