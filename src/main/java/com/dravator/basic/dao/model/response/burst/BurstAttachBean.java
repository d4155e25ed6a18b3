/*
 * Holds one attachment of a burst record (file name, image and thumbnail paths, pixel size, type
 * code and owning burst id) as a Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor move the nine fields in one shared order, and CREATOR
 * is the hook Android uses to rebuild instances from that order.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

public class BurstAttachBean implements Parcelable {


    /**
     * burstId : 爆料id
     * createtime : 创建时间
     * fileName : 文件名称
     * height : 高度
     * id : 主键
     * path : 图片路径
     * path_s : 缩略图路径
     * type : 类型
     * width : 宽度
     */

    private String burstId;
    private String createtime;
    private String fileName;
    private int height;
    private String id;
    private String path;
    private String path_s;
    private int type;
    private int width;

    public String getBurstId() {
        return burstId;
    }

    public void setBurstId(String burstId) {
        this.burstId = burstId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String  getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        // Unlike every other getter here, a null path comes back as an empty string, so callers
        // can use the result without a null check; the field itself stays null and is parcelled as
        // null.
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath_s() {
        return path_s;
    }

    public void setPath_s(String path_s) {
        this.path_s = path_s;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values without names, so the Parcel constructor must read them in exactly
        // this order; adding, removing or reordering a field on only one side shifts every later
        // value. Null strings are written as null and read back as null.
        dest.writeString(this.burstId);
        dest.writeString(this.createtime);
        dest.writeString(this.fileName);
        dest.writeInt(this.height);
        dest.writeString(this.id);
        dest.writeString(this.path);
        dest.writeString(this.path_s);
        dest.writeInt(this.type);
        dest.writeInt(this.width);
    }

    public BurstAttachBean() {
    }

    public BurstAttachBean(Parcel in) {
        this.burstId = in.readString();
        this.createtime = in.readString();
        this.fileName = in.readString();
        this.height = in.readInt();
        this.id = in.readString();
        this.path = in.readString();
        this.path_s = in.readString();
        this.type = in.readInt();
        this.width = in.readInt();
    }

    /**
     * Android finds this static field by name when unparcelling; createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<BurstAttachBean> CREATOR = new Creator<BurstAttachBean>() {
        @Override
        public BurstAttachBean createFromParcel(Parcel source) {
            return new BurstAttachBean(source);
        }

        @Override
        public BurstAttachBean[] newArray(int size) {
            return new BurstAttachBean[size];
        }
    };
}
