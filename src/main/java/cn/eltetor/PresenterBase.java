package cn.eltetor;

/**
 * What a screen's presenter is, for the base screens that are typed by their presenter.
 */
public interface PresenterBase {

    /**
     * The screen has started the presenter.
     */
    void onStart();

    /**
     * The screen is gone; the presenter lets go of what it holds.
     */
    void onDestroy();
}
