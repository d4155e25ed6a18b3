/*
 * Holds the options of a choose request as plain mutable state: a count, a numeric type, a list of
 * source types, crop settings, a size type, time and size limits and an edit flag. No method
 * checks or converts a value; each setter stores its argument as given and each getter returns it.
 */
package com.dravator.basic.dao.model.others.jsbridge;

import java.util.List;

public class XhJsChooseParam {
    /**
     * The int and boolean fields default to 0 or false when never set, so a reader cannot tell an
     * explicit zero or false from an unset one.
     */
    private int count;
    private int type;
    /**
     * The same list reference is stored and returned, and it stays null until setSourceType runs.
     */
    private List<String> sourceType;
    private boolean needCircleCrop;
    private String cropRatio;
    private String sizeType;
    private int maxSecond;
    private int maxSize;
    private boolean allowEditPic;

    public int getCount() {
        return count;
    }

    public String getCropRatio() {
        return cropRatio;
    }

    public int getMaxSecond() {
        return maxSecond;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public String getSizeType() {
        return sizeType;
    }

    public List<String> getSourceType() {
        return sourceType;
    }

    public int getType() {
        return type;
    }

    public boolean isAllowEditPic() {
        return allowEditPic;
    }

    public boolean isNeedCircleCrop() {
        return needCircleCrop;
    }

    public void setAllowEditPic(boolean allowEditPic) {
        this.allowEditPic = allowEditPic;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCropRatio(String cropRatio) {
        this.cropRatio = cropRatio;
    }

    public void setMaxSecond(int maxSecond) {
        this.maxSecond = maxSecond;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setNeedCircleCrop(boolean needCircleCrop) {
        this.needCircleCrop = needCircleCrop;
    }

    public void setSizeType(String sizeType) {
        this.sizeType = sizeType;
    }

    public void setSourceType(List<String> sourceType) {
        this.sourceType = sourceType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
