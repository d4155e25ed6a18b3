package cn.eltetor;

/**
 * Hears the start and end hour texts a range picker was confirmed on.
 */
public interface OnLabelSelectListener {
    void onLabelSelect(String start, String end);
}
