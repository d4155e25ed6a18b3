package cn.eltetor;

/**
 * Runs the setting requests that a shortcut asks for.
 */
public interface ShortcutExecutor {

    void startAllRequest();
}
