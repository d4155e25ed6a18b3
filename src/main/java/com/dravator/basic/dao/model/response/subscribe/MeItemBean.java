/*
 * Holds one menu row, a drawable resource id, a text, a red dot flag and an optional ChannelBean;
 * it is not parcelable. Equality and hashing use only the drawable id and the text, so items
 * differing only in red dot or channel count as the same.
 */
package com.dravator.basic.dao.model.response.subscribe;

import androidx.annotation.DrawableRes;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.Objects;

public class MeItemBean {
    private int item_pic; //图片资源ID

    private String item_txt; //文本信息

    private boolean showRedDot;//是否显示小红点

    private ChannelBean channelBean;

    public MeItemBean() {

    }


    /**
     * The drawable id is marked with DrawableRes, so lint checks that callers pass a drawable
     * resource.
     */
    public MeItemBean(@DrawableRes int item_pic, String item_txt) {
        this.item_pic = item_pic;
        this.item_txt = item_txt;
    }

    public ChannelBean getChannelBean() {
        // When no channel is stored, each call returns a new ChannelBean that is not kept, so
        // changes made to it are lost.
        return channelBean == null ? new ChannelBean() : channelBean;
    }

    public int getItem_pic() {
        return item_pic;
    }

    public String getItem_txt() {
        return item_txt;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setChannelBean(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public void setItem_pic(@DrawableRes int item_pic) {
        this.item_pic = item_pic;
    }

    public void setItem_txt(String item_txt) {
        this.item_txt = item_txt;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    /**
     * showRedDot and channelBean are left out, so two rows with the same picture and text are
     * equal even if one shows the red dot.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeItemBean that = (MeItemBean) o;
        return item_pic == that.item_pic &&
                Objects.equals(item_txt, that.item_txt);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal items always give equal hash
        // codes in sets and maps.
        return Objects.hash(item_pic, item_txt);
    }
}
