/*
 * Describes one attached file (identifiers, names, sort key, suffix, two paths and pixel
 * dimensions) and carries it across Android components as a Parcelable built on BaseResponse.
 * Serialization is layered: the base class writes and reads its own data first, then this class
 * appends its twelve fields in one fixed order. The Parcel constructor must mirror that order
 * exactly. ShotBean stores lists of these and rebuilds them through this class's CREATOR.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ImageInfo extends BaseResponse {

	private String contentId;
    private String createtime;
    private int fileType;
    private String filename;
    private String id;
	/**
	 * imgW and imgH are public as well as having accessors, so other code can change them without
	 * going through the setters.
	 */
	public int imgW;
	public int imgH;
    private String path;
	private String path_s;
    private String realname;
    private String sort;
    private String suffix;

	public ImageInfo() {

	}

	public String getContentId() {
		return contentId;
	}

	public String getCreatetime() {
		return createtime;
	}

	public int getFileType() {
		return fileType;
	}

	public String getFilename() {
		return filename;
	}

	public String getId() {
		return id;
	}

	public int getImgH() {
		return imgH;
	}

	public int getImgW() {
		return imgW;
	}

	public String getPath() {
		// Maps a null path to an empty string so callers can use the result without a null check;
		// getPath_s gets no such treatment and may return null.
		return path == null ? "" : path;
	}

	public String getPath_s() {
		return path_s;
	}

	public String getRealname() {
		return realname;
	}

	public String getSort() {
		return sort;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setFileType(int fileType) {
		this.fileType = fileType;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgH(int imgH) {
		this.imgH = imgH;
	}

	public void setImgW(int imgW) {
		this.imgW = imgW;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setPath_s(String path_s) {
		this.path_s = path_s;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base-class data must come first because the Parcel constructor calls super(in) before
		// reading any field here.
		super.writeToParcel(dest, flags);
		dest.writeString(this.contentId);
		dest.writeString(this.createtime);
		dest.writeInt(this.fileType);
		dest.writeString(this.filename);
		dest.writeString(this.id);
		// Height is written before width, and the constructor reads them in that order; swapping
		// only one side would exchange the two dimensions.
		dest.writeInt(this.imgH);
		dest.writeInt(this.imgW);
		// The raw field is written, not getPath(), so a null path stays null after the round trip.
		dest.writeString(this.path);
		dest.writeString(this.path_s);
		dest.writeString(this.realname);
		dest.writeString(this.sort);
		dest.writeString(this.suffix);
	}

	public ImageInfo(Parcel in) {
		// Must remain the first statement: it consumes the base-class portion so that the reads
		// below start at contentId.
		super(in);
		this.contentId = in.readString();
		this.createtime = in.readString();
		this.fileType = in.readInt();
		this.filename = in.readString();
		this.id = in.readString();
		this.imgH = in.readInt();
		this.imgW = in.readInt();
		this.path = in.readString();
		this.path_s = in.readString();
		this.realname = in.readString();
		this.sort = in.readString();
		this.suffix = in.readString();
	}

	public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
		@Override
		public ImageInfo createFromParcel(Parcel source) {
			return new ImageInfo(source);
		}

		@Override
		public ImageInfo[] newArray(int size) {
			return new ImageInfo[size];
		}
	};
}
