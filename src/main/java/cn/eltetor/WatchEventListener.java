/*
 * Single-method callback that receives a file-system WatchEvent together with the Path it
 * concerns.
 */
package cn.eltetor;

import java.nio.file.Path;
import java.nio.file.WatchEvent;

@FunctionalInterface
public interface WatchEventListener {
    void onFileEvent(WatchEvent<?> event, Path path);
}
