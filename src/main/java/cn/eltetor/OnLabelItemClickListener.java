package cn.eltetor;

import com.dravator.basic.dao.model.others.LabelSelectionItem;

/**
 * Hears a tap on a channel of the channel editor outside its edit mode.
 */
public interface OnLabelItemClickListener {
    void onItemClick(LabelSelectionItem item);
}
