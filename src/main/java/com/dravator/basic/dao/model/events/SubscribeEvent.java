/*
 * Reports whether a subscribe action succeeded, for which item id, at which list position and for
 * which target; it is not Parcelable.
 */
package com.dravator.basic.dao.model.events;

public class SubscribeEvent {

    /**
     * Three int codes 0, 1 and 2; target is a plain int, so nothing in this class restricts it to
     * them.
     */
    public static final int SEARCH_ACTIVITY = 0;
    public static final int MORE_ACTIVITY = 1;
    public static final int MEDIA_FRAGMENT = 2;

    /**
     * 是否关注成功
     */
    private boolean isSubs;
    /**
     * 返回结果中转递的id
     */
    private String itemId;
    /**
     * 关注操作的位置
     */
    private int position;
    /**
     * 关注操作的类型
     */
    private int target;

    /**
     * All four values are required here and stored unchecked.
     */
    public SubscribeEvent(boolean isSubs, String itemId, int position, int target){
        this.isSubs = isSubs;
        this.itemId = itemId;
        this.position = position;
        this.target = target;
    }

    public String getItemId() {
        return itemId;
    }

    public int getPosition() {
        return position;
    }

    public int getTarget() {
        return target;
    }

    public boolean isSubs() {
        return isSubs;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubs(boolean subs) {
        isSubs = subs;
    }

    public void setTarget(int target) {
        this.target = target;
    }
}
