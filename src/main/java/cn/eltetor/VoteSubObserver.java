package cn.eltetor;

import android.view.View;

/**
 * An option of a VoteMultipleView, told when the vote's total changes and when an option is
 * selected or unselected.
 */
public interface VoteSubObserver {

    void onTotalChanged(int totalNumber);

    void onSelectChanged(View targetView, boolean isSelected);
}
