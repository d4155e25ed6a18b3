/*
 * Owns a single DefaultController for the holder's whole life. reset delegates to that controller,
 * and getController returns it typed as the Controller interface.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
public class ControllerHolder {

  public final DefaultController controller = new DefaultController();

  public void reset() {
    controller.reset();
  }

  @NonNull
  public Controller getController() {
    return controller;
  }
}
