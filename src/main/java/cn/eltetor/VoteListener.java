package cn.eltetor;

import android.view.View;

/**
 * Clicks on the options of a VoteMultipleView, with the option's index: on an option already
 * selected, or on one not selected.
 */
public interface VoteListener {

    void onSelectedClick(View view, int index);

    void onUnselectedClick(View view, int index);
}
