/*
 * Contract for a parcelable tree node that gives its children, depth level, id and name.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public interface CityTreeNode<T> extends Parcelable {
    List<T> getSubTree();
    int getLevel();
    void setLevel(int level);
    String getTreeNodeId();
    String getTreeNodeName();

    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel dest, int flags);

    /**
     * True only when getSubTree returns a non-null, non-empty list; a null list and an empty list
     * both count as a leaf.
     */
    default boolean isHasSubTree(){
        List<T> subTree = getSubTree();
        return subTree != null && !subTree.isEmpty();
    }
}
