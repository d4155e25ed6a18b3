/*
 * Describes one poster choice for a multi-type list adapter. getItemType returns posterType, which
 * the adapter uses to pick the layout for the item.
 */
package com.dravator.basic.dao.model.others;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SharePosterBean implements MultiItemEntity {

    public static final int TYPE_BIG_PIC = 1;
    public static final int TYPE_SMALL_PIC = 2;
    public static final int TYPE_POSTER_3 = 3;

    /**
     * Starts at 0, which matches none of the three TYPE_ constants until setPosterType runs.
     */
    private int posterType;
    private ShareInfo shareInfo;
    private String path;

    @Override
    public int getItemType() {
        return posterType;
    }

    public int getPosterType() {
        return posterType;
    }

    public void setPosterType(int posterType) {
        this.posterType = posterType;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * True only for TYPE_BIG_PIC (1). TYPE_SMALL_PIC, TYPE_POSTER_3 and the default 0 all give
     * false.
     */
    public boolean isBig() {
        return posterType == TYPE_BIG_PIC;
    }
}
