/*
 * Captures Map<Object, Object> as a Gson TypeToken subclass so the generic type survives erasure.
 */
package net.dravator.miniprogram;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ObjectMapTypeToken extends TypeToken<Map<Object, Object>> {
    public ObjectMapTypeToken() {}
}
