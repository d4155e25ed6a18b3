/*
 * Callback receiving a raw list in one call; UriImporter holds one.
 */
package net.dravator.miniprogram;

import java.util.List;

public interface ListCallback {
  void onResult(List list);
}
