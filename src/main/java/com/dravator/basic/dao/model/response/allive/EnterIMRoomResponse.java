/*
 * Holds the room state returned on entering a chat room: room status, invitation id and living
 * type, gift totals for promoter and acceptor, the winner, PK status and times, and a top-three
 * fan list. writeToParcel writes the parent's data, then thirteen scalar fields in a fixed mix of
 * ints and strings, then the list. The Parcel constructor mirrors that sequence exactly. Because
 * ints and strings are interleaved, reordering or adding a field on only one side misaligns every
 * read after it.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class EnterIMRoomResponse extends BaseResponse {

	private int avRoomStatus;
	private String invitationId;
	private String livingType;
	private int presentTotal;
	private int promoterPresent;
	private String promoterId;
	private int acceptorPresent;
	private String acceptorId;
	private String winner;
	private int pkStatus;
	private String startTime;
	private String endTime;
	private int sendPresentUserNum;
	/**
	 * Parcelled with writeTypedList and createTypedArrayList using FansRankBean.CREATOR. A null
	 * list is written as a negative count and comes back as null, not as an empty list.
	 */
	private List<FansRankBean> top3List;

	public EnterIMRoomResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAcceptorId() {
		return this.acceptorId;
	}

	public int getAcceptorPresent() {
		return this.acceptorPresent;
	}

	public int getAvRoomStatus() {
		return this.avRoomStatus;
	}

	public String getEndTime() {
		return this.endTime;
	}

	public String getInvitationId() {
		return this.invitationId;
	}

	public String getLivingType() {
		return this.livingType;
	}

	public int getPkStatus() {
		return this.pkStatus;
	}

	public int getPresentTotal() {
		return this.presentTotal;
	}

	public String getPromoterId() {
		return this.promoterId;
	}

	public int getPromoterPresent() {
		return this.promoterPresent;
	}

	public int getSendPresentUserNum() {
		return this.sendPresentUserNum;
	}

	public String getStartTime() {
		return this.startTime;
	}

	/**
	 * Returns the stored list itself, so a caller that changes it also changes this response.
	 */
	public List<FansRankBean> getTop3List() {
		return this.top3List;
	}

	public String getWinner() {
		return this.winner;
	}

	public void setAcceptorId(String acceptorId) {
		this.acceptorId = acceptorId;
	}

	public void setAcceptorPresent(int acceptorPresent) {
		this.acceptorPresent = acceptorPresent;
	}

	public void setAvRoomStatus(int avRoomStatus) {
		this.avRoomStatus = avRoomStatus;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setInvitationId(String invitationId) {
		this.invitationId = invitationId;
	}

	public void setLivingType(String livingType) {
		this.livingType = livingType;
	}

	public void setPkStatus(int pkStatus) {
		this.pkStatus = pkStatus;
	}

	public void setPresentTotal(int presentTotal) {
		this.presentTotal = presentTotal;
	}

	public void setPromoterId(String promoterId) {
		this.promoterId = promoterId;
	}

	public void setPromoterPresent(int promoterPresent) {
		this.promoterPresent = promoterPresent;
	}

	public void setSendPresentUserNum(int sendPresentUserNum) {
		this.sendPresentUserNum = sendPresentUserNum;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setTop3List(List<FansRankBean> top3List) {
		this.top3List = top3List;
	}

	public void setWinner(String winner) {
		this.winner = winner;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The int fields default to 0 when the server omits them, and they are parcelled as 0 like
		// any other value.
		dest.writeInt(this.avRoomStatus);
		dest.writeString(this.invitationId);
		dest.writeString(this.livingType);
		dest.writeInt(this.presentTotal);
		dest.writeInt(this.promoterPresent);
		dest.writeString(this.promoterId);
		dest.writeInt(this.acceptorPresent);
		dest.writeString(this.acceptorId);
		dest.writeString(this.winner);
		dest.writeInt(this.pkStatus);
		dest.writeString(this.startTime);
		dest.writeString(this.endTime);
		dest.writeInt(this.sendPresentUserNum);
		// Must stay last, because the constructor reads the list last; each element is written by
		// FansRankBean.writeToParcel.
		dest.writeTypedList(top3List);
	}

	public EnterIMRoomResponse(Parcel in) {
		super(in);
		this.avRoomStatus = in.readInt();
		this.invitationId = in.readString();
		this.livingType = in.readString();
		this.presentTotal = in.readInt();
		this.promoterPresent = in.readInt();
		this.promoterId = in.readString();
		this.acceptorPresent = in.readInt();
		this.acceptorId = in.readString();
		this.winner = in.readString();
		this.pkStatus = in.readInt();
		this.startTime = in.readString();
		this.endTime = in.readString();
		this.sendPresentUserNum = in.readInt();
		// Rebuilds each element through FansRankBean's Parcel constructor into a new ArrayList.
		top3List = in.createTypedArrayList(FansRankBean.CREATOR);
	}

	public static final Creator<EnterIMRoomResponse> CREATOR = new Creator<EnterIMRoomResponse>() {
		@Override
		public EnterIMRoomResponse createFromParcel(Parcel source) {
			return new EnterIMRoomResponse(source);
		}

		@Override
		public EnterIMRoomResponse[] newArray(int size) {
			return new EnterIMRoomResponse[size];
		}
	};
}
