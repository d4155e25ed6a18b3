package cn.eltetor;

/**
 * A title bar that follows its screen's life: started, stopped, destroyed.
 */
public interface TitleBarLifecycle {

    void onStart();

    void onStop();

    void onDestroy();
}
