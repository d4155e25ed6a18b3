package cn.eltetor;

/**
 * A request to open one of the system's setting pages for the app.
 */
public interface SettingRequest {

    void start();
}
