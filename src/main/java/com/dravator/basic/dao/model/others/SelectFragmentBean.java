/*
 * Holds one selectable entry: a fragment id, integer tvName and tvDesc values, and a boxed
 * selection flag.
 */
package com.dravator.basic.dao.model.others;

public class SelectFragmentBean {
    String fragmentId;
    Boolean isSelected;
    int tvName;
    int tvDesc;

    /**
     * Arguments come as id, tvDesc, tvName, then isSelected, which differs from the field order.
     * Swapping the two int arguments compiles but stores them in the wrong fields.
     */
    public SelectFragmentBean(String fragmentId, int tvDesc, int tvName, Boolean isSelected) {
        this.fragmentId = fragmentId;
        this.isSelected = isSelected;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }

    public String getFragmentId() {
        return this.fragmentId;
    }

    public Boolean getSelected() {
        return this.isSelected;
    }

    public int getTvDesc() {
        return tvDesc;
    }

    public int getTvName() {
        return tvName;
    }

    public void setFragmentId(String fragmentId) {
        this.fragmentId = fragmentId;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setTvDesc(int tvDesc) {
        this.tvDesc = tvDesc;
    }

    public void setTvName(int tvName) {
        this.tvName = tvName;
    }
}
