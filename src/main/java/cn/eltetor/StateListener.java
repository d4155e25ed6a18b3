/*
 * Declares three lifecycle callbacks, start, stop and destroy, none returning a value.
 */
package cn.eltetor;

public interface StateListener {


    void onStart();

    void onStop();

    void onDestroy();

}
