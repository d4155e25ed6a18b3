package cn.eltetor;

import androidx.annotation.NonNull;
import android.os.Bundle;

/**
 * Handles a single named event.
 */
public interface EventHandler {
    /**
     * Handles an event.
     *
     * @param name   The name of the event.
     * @param params The parameters of the event.
     */
    void handleEvent(@NonNull String name, @NonNull Bundle params);
}
