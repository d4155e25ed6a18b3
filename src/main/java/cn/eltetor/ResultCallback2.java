/*
 * Callback interface that receives a single Section through onResult.
 */
package cn.eltetor;

public interface ResultCallback2 {
  void onResult(Section section);
}
