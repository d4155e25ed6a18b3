/*
 * Holds one on-demand programme's strings, type codes, selection flag and play-history times, and
 * flattens them into a Parcel so the object can cross Android components. writeToParcel writes the
 * base response fields first, then 15 strings, 3 ints, the select flag as one byte and 3 longs;
 * the Parcel constructor reads the same 22 values in the same order. The getters and setters hold
 * no logic, so callers that mark a playing item or store progress just set the fields.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * One programme of a radio or TV channel's on-demand list, with its chat room; also the answer
 * of a programme's detail request. select marks the one playing in a list.
 */
public class VodProgramBean extends BaseResponse {

    private String id;
    private String pid;
    private String programId;
    private String programName;
    private String channelId;
    private String title;
    private String summary;
    private String coverImg;
    private String playUrl;
    private String shareUrl;
    private String fileName;
    private String path;
    private String period;
    private String createtime;
    private String roomId;
    /**
     * type, chatRoomType and chatType are stored as plain codes; nothing in this class checks
     * their range.
     */
    private int type;
    private int chatRoomType;
    private int chatType;
    /**
     * Changed only through setSelect; nothing here resets it, so a copy rebuilt from a parcel
     * keeps whatever flag the sender had.
     */
    private boolean select;
    /** The episode's length in milliseconds. */
    private long length;
    /** Where the listener stopped, in milliseconds (kept in the local play history). */
    private long progress;
    /** When the listener last played it (kept in the local play history). */
    private long readTime;

    public VodProgramBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first because the Parcel constructor calls super(in) before
        // reading this class's fields; swapping the order would shift every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.pid);
        dest.writeString(this.programId);
        dest.writeString(this.programName);
        dest.writeString(this.channelId);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.coverImg);
        dest.writeString(this.playUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.fileName);
        dest.writeString(this.path);
        dest.writeString(this.period);
        dest.writeString(this.createtime);
        // Strings may be null; writeString records that and readString gives null back, so a
        // missing roomId survives the round trip as null rather than as an empty string.
        dest.writeString(this.roomId);
        dest.writeInt(this.type);
        dest.writeInt(this.chatRoomType);
        dest.writeInt(this.chatType);
        // The flag goes out as a single byte: true writes 1, false writes 0.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        // The three longs go last; adding a field elsewhere means changing both this list and the
        // constructor at the same position.
        dest.writeLong(this.length);
        dest.writeLong(this.progress);
        dest.writeLong(this.readTime);
    }

    /**
     * Reads must follow writeToParcel exactly: reading type before roomId, for example, would take
     * the int from a string slot and throw off every value after it.
     */
    protected VodProgramBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.pid = in.readString();
        this.programId = in.readString();
        this.programName = in.readString();
        this.channelId = in.readString();
        this.title = in.readString();
        this.summary = in.readString();
        this.coverImg = in.readString();
        this.playUrl = in.readString();
        this.shareUrl = in.readString();
        this.fileName = in.readString();
        this.path = in.readString();
        this.period = in.readString();
        this.createtime = in.readString();
        this.roomId = in.readString();
        this.type = in.readInt();
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
        // Any non-zero byte reads as true, so the 1 written above becomes true and 0 becomes
        // false.
        this.select = in.readByte() != 0;
        // With length 1800000 and progress 90000 (a 30-minute episode stopped 1.5 minutes in),
        // both come back unchanged as 64-bit longs.
        this.length = in.readLong();
        this.progress = in.readLong();
        this.readTime = in.readLong();
    }

    /**
     * The entry point that rebuilds instances and arrays from a parcel; VodProgramListResult also
     * passes it to createTypedArrayList for its items.
     */
    public static final Creator<VodProgramBean> CREATOR = new Creator<VodProgramBean>() {
        @Override
        public VodProgramBean createFromParcel(Parcel source) {
            return new VodProgramBean(source);
        }

        @Override
        public VodProgramBean[] newArray(int size) {
            return new VodProgramBean[size];
        }
    };
}
