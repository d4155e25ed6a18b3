/*
 * Holds the data returned when a live session is created: id, room number, push URL, group id and
 * share URL. It moves that data across Android Parcels. writeToParcel appends five strings after
 * the parent's data, and the Parcel constructor reads them back in the same order, so the two
 * methods must always be changed together.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CreateLiveResponse extends BaseResponse {

	private String id;
	private String roomNum;
	private String pushUrl;
	private String groupId;
	private String shareUrl;

	public CreateLiveResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getId() {
		return id;
	}

	public String getPushUrl() {
		return pushUrl;
	}

	public String getRoomNum() {
		return roomNum;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPushUrl(String pushUrl) {
		this.pushUrl = pushUrl;
	}

	public void setRoomNum(String roomNum) {
		this.roomNum = roomNum;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's data must go first, because the Parcel constructor calls super(in) before
		// reading these strings; writing the strings ahead of it would shift every later read.
		super.writeToParcel(dest, flags);
		dest.writeString(this.id);
		dest.writeString(this.roomNum);
		dest.writeString(this.pushUrl);
		dest.writeString(this.groupId);
		dest.writeString(this.shareUrl);
	}

	/**
	 * A null string written by writeToParcel comes back as null here, so each getter can return
	 * null after a round trip.
	 */
	public CreateLiveResponse(Parcel in) {
		super(in);
		this.id = in.readString();
		this.roomNum = in.readString();
		this.pushUrl = in.readString();
		this.groupId = in.readString();
		this.shareUrl = in.readString();
	}

	/**
	 * Android uses this to rebuild instances: createFromParcel delegates to the Parcel
	 * constructor, and newArray only allocates an empty array of the given size.
	 */
	public static final Creator<CreateLiveResponse> CREATOR = new Creator<CreateLiveResponse>() {
		@Override
		public CreateLiveResponse createFromParcel(Parcel source) {
			return new CreateLiveResponse(source);
		}

		@Override
		public CreateLiveResponse[] newArray(int size) {
			return new CreateLiveResponse[size];
		}
	};
}
