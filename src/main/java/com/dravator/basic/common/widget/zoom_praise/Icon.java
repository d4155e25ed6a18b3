package com.dravator.basic.common.widget.zoom_praise;

/**
 * A like button's pair of icons, the one shown when liked and the one when not, and their kind.
 */
public class Icon {

    public enum IconType {
        Heart
    }

    public final int onIconResourceId;
    public final int offIconResourceId;
    public final IconType iconType;

    public Icon(int onIconResourceId, int offIconResourceId, IconType iconType) {
        this.onIconResourceId = onIconResourceId;
        this.offIconResourceId = offIconResourceId;
        this.iconType = iconType;
    }

    public int getOnIconResourceId() {
        return onIconResourceId;
    }

    public int getOffIconResourceId() {
        return offIconResourceId;
    }

    public IconType getIconType() {
        return iconType;
    }
}
