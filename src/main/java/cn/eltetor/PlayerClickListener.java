package cn.eltetor;

/**
 * Taps on a floating/list audio player's controls, for the screen that shows it.
 */
public interface PlayerClickListener {
    void onClose();

    void onNextClick();

    void onPrevClick();

    void onTitleClick();
}
