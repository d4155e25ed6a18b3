/*
 * Callback interface that receives a single long through onValue; annotated UnstableApi.
 */
package cn.eltetor;

@UnstableApi
public interface ValueListener {

  void onValue(long value);
}
