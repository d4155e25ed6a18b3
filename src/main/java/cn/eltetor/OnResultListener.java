package cn.eltetor;

import java.util.Date;

/**
 * Hears the date a time picker's wheels come to.
 */
public interface OnResultListener {
    void onResult(Date date);
}
