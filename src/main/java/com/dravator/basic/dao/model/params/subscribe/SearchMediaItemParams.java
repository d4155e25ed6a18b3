/*
 * Holds search parameters for media items (a keyword, a style card id, a code and paging values)
 * and exposes them as string pairs through getMap and as parcel data. In the parcel the two ints
 * come before the three strings, which is not getMap's key order. writeToParcel, the Parcel
 * constructor and readFromParcel all use the order pageNum, pageSize, keyword, styleCardId, code.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchMediaItemParams extends BaseParam {
	
    // 关键字
    private String keyword;
    private String styleCardId;

	private int pageNum;
	
	private int pageSize;

	private String code;

	public SearchMediaItemParams() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getCode() {
		return code;
	}

	public String getKeyword() {
		return keyword;
	}

	@Override
	public HashMap<String, String> getMap() {
		super.getMap();
		map.put("keyword", keyword);
		map.put("styleCardId", styleCardId);
		// Every string field is put even when null, since HashMap accepts null values.
		map.put("code",code);
		// The ints are turned into decimal text; a pageSize that was never set is sent as "0".
		map.put("pageNum", String.valueOf(pageNum));
		map.put("pageSize",String.valueOf(pageSize));
		return map;
	}

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getStyleCardId() {
		return styleCardId;
	}

	@Override
	public void readFromParcel(Parcel source) {
		this.pageNum = source.readInt();
		this.pageSize = source.readInt();
		this.keyword = source.readString();
		this.styleCardId = source.readString();
		this.code = source.readString();
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setStyleCardId(String styleCardId) {
		this.styleCardId = styleCardId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base data first, then the five fields; the constructor and readFromParcel both depend on
		// exactly this sequence.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.pageNum);
		dest.writeInt(this.pageSize);
		dest.writeString(this.keyword);
		dest.writeString(this.styleCardId);
		dest.writeString(this.code);
	}
	
    public SearchMediaItemParams(Parcel in) {
		super(in);
		this.pageNum = in.readInt();
		this.pageSize = in.readInt();
        this.keyword = in.readString();
        this.styleCardId = in.readString();
        this.code = in.readString();
	}

	public static final Parcelable.Creator<SearchMediaItemParams> CREATOR = new Parcelable.Creator<SearchMediaItemParams>() {
		@Override
		public SearchMediaItemParams createFromParcel(Parcel source) {
			return new SearchMediaItemParams(source);
		}

		@Override
		public SearchMediaItemParams[] newArray(int size) {
			return new SearchMediaItemParams[size];
		}
	};
}
