/*
 * A process-wide instance that writes the action-log user id into the private "action_log_user"
 * preferences under "user_id".
 */
package cn.eltetor;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the user id that the action log records under (set when the log starts). */
public class UserStore {
    private static volatile UserStore instance;
    private final SharedPreferences preferences;

    private UserStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("action_log_user", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used, through its application context; the argument of
     * every later call is ignored.
     */
    public static UserStore getInstance(Context context) {
        if (instance == null) {
            synchronized (UserStore.class) {
                if (instance == null) {
                    instance = new UserStore(context);
                }
            }
        }
        return instance;
    }

    public void setUserId(String userId) {
        // apply changes the in-memory preferences at once and writes them to disk in the
        // background.
        preferences.edit().putString("user_id", userId).apply();
    }
}
