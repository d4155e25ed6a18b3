/*
 * Mutable value object pairing a BadgeAnchor with an integer offset. The fields are public as well
 * as having getters and setters, so callers can change either one directly, and nothing checks the
 * anchor for null or the offset for range.
 */
package cn.eltetor;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;

public class BadgePosition {
    public BadgeAnchor anchor;
    public int offset;


    public BadgePosition(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    public BadgeAnchor getAnchor() {
        return anchor;
    }

    public int getOffset() {
        return offset;
    }


    public void setAnchor(BadgeAnchor anchor) {
        this.anchor = anchor;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

}
