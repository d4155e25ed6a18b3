package cn.eltetor;

/**
 * A page that is asked first when the user presses back.
 */
public interface BackPressAware {

    /** True when the page handled the back press, false to leave it to the host. */
    boolean onBackPressed();
}
