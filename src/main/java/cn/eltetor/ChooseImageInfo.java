/*
 * Plain mutable holder for an image-choosing request: a count plus lists of size types and source
 * types, with getters, setters and a debug string.
 */
package cn.eltetor;

import java.util.List;

public class ChooseImageInfo {

    public int count;
    public List<String> sizeTypes;
    public List<String> sourceTypes;

    public int getCount() {
        return count;
    }

    public List<String> getSizeTypes() {
        return sizeTypes;
    }

    public List<String> getSourceTypes() {
        return sourceTypes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSizeTypes(List<String> sizeTypes) {
        this.sizeTypes = sizeTypes;
    }

    public void setSourceTypes(List<String> sourceTypes) {
        this.sourceTypes = sourceTypes;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, and a null list prints as null.
        return "JsonChooseImageInfo{" +
                "count=" + count +
                ", sizeType='" + sizeTypes + '\'' +
                ", sourceType='" + sourceTypes + '\'' +
                '}';
    }
}
