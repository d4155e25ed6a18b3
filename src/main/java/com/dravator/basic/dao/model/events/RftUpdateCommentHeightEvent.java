/*
 * Groups a size flag, an offset and a toolbar height, all set together by the constructor and
 * individually changeable through setters.
 */
package com.dravator.basic.dao.model.events;

public class RftUpdateCommentHeightEvent {

    private boolean isSmall;
    private int offset;
    private int toolbarHeight;

    /**
     * No value is checked or scaled; offset and toolbarHeight are stored exactly as passed.
     */
    public RftUpdateCommentHeightEvent(boolean isSmall, int offset, int toolbarHeight){
        this.isSmall = isSmall;
        this.offset = offset;
        this.toolbarHeight = toolbarHeight;
    }

    public int getOffset() {
        return offset;
    }

    public int getToolbarHeight() {
        return toolbarHeight;
    }

    public boolean isSmall() {
        return isSmall;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSmall(boolean small) {
        isSmall = small;
    }

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
    }
}
