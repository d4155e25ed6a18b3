/*
 * Holds one node of a flat tree that points to its parent through parentId instead of keeping
 * child references. Each node carries checked, expanded and optional flags and a display order. It
 * can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order: id, name, parentId, the parent-node flag, display
 * order, then expanded, checked and optional as one byte each. Reading the fields in any other
 * order would shift every value that follows.
 */
package com.dravator.basic.me.widget.tree;

import android.os.Parcel;
import android.os.Parcelable;

public class TreeNode implements Parcelable {

    private long ID;
    private String name;
    private boolean isChecked = false;
    private long parentId;
    private boolean isParentNode;
    private int DISPLAY_ORDER;
    /**
     * The public constructor never sets this flag, so a newly built node starts collapsed. Only
     * setExpand or rebuilding the node from a Parcel changes it.
     */
    private boolean isExpand = false;
    private boolean optional;

    /**
     * The parameter order differs from the field order: the checked flag comes before the name, so
     * callers must pass the boolean second.
     */
    public TreeNode(long id, boolean isChecked, String name, long parentId, boolean isParentNode, boolean optional,
            int displayOrder) {
        this.ID = id;
        this.isChecked = isChecked;
        this.name = name;
        this.parentId = parentId;
        this.isParentNode = isParentNode;
        this.optional = optional;
        DISPLAY_ORDER = displayOrder;
    }

    public int getDisplayOrder() {
        return DISPLAY_ORDER;
    }

    public long getID() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isParentNode() {
        return isParentNode;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDisplayOrder(int displayOrder) {
        DISPLAY_ORDER = displayOrder;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setParentNode(boolean parentNode) {
        isParentNode = parentNode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or any other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ID);
        dest.writeString(name);
        dest.writeLong(parentId);
        // Each boolean takes one byte, 1 for true and 0 for false. The reader counts any non-zero
        // byte as true.
        dest.writeByte(isParentNode ? (byte) 1 : (byte) 0);
        dest.writeInt(DISPLAY_ORDER);
        dest.writeByte(isExpand ? (byte) 1 : (byte) 0);
        dest.writeByte(isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(optional ? (byte) 1 : (byte) 0);
    }

    /**
     * CREATOR calls this constructor. Unlike the public constructor it also restores isExpand, so
     * the expanded state survives the trip through a Parcel.
     */
    public TreeNode(Parcel parcel) {
        this.ID = parcel.readLong();
        this.name = parcel.readString();
        this.parentId = parcel.readLong();
        this.isParentNode = parcel.readByte() != (byte) 0;
        this.DISPLAY_ORDER = parcel.readInt();
        this.isExpand = parcel.readByte() != (byte) 0;
        this.isChecked = parcel.readByte() != (byte) 0;
        this.optional = parcel.readByte() != (byte) 0;
    }

    /**
     * Android finds this static field by its name CREATOR to rebuild single TreeNode objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<TreeNode> CREATOR = new Parcelable.Creator<TreeNode>() {
        @Override
        public TreeNode createFromParcel(Parcel source) {
            return new TreeNode(source);
        }

        @Override
        public TreeNode[] newArray(int size) {
            return new TreeNode[size];
        }
    };
}
