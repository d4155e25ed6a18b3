/*
 * Models a photo-news response: comment and sharing settings like BottomDetailBean's, channel and
 * status fields, a title, and a list of photo entries in the nested ListBean. Both levels are
 * Parcelable. The outer writeToParcel writes BaseResponse's fields, then its own eighteen values
 * with the photo list last, and the Parcel constructor reads them back in that order. Each
 * ListBean in the list is written and read by its own methods.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NewsPhotoResponse extends BaseResponse {

	/**
	 * channelCode : c11e7f24cc4f022f355ce38ff8d0dbd5
	 * channelLongCode : 0714c0c37dbd0a65c4eb90edd618a7ca1122|c11e7f24cc4f022f355ce38ff8d0dbd5
	 * commentCount : 1
	 * id : 7c6773d00bd4bcdbdb8b38999f08779b
	 * isComment : 1
	 * isShield : 0
	 * ischeck : 0
	 * islogin : 1
	 * msg : Success
	 * shareSummary : fdfsf
	 * shareTitle : wdfdf
	 * status : 0
	 * stroeStatus : 0
	 * title : rqwf
	 */

	private String channelCode;
	private String channelLongCode;
	private int commentCount;
	private String id;
	private int isComment;
	private int isShield;
	private int ischeck;
	private int islogin;
	/**
	 * mSharePic and mSharePic_s are separate strings, parcelled one after the other. The getter
	 * here is getMSharePic_s, while BottomDetailBean names it getmSharePic_s, so code copying
	 * between the two types must use each class's own name.
	 */
	private String mSharePic;
	private String mSharePic_s;
	private String msg;
	private String shareSummary;
	private String shareTitle;
	private String shareUrl;
	/**
	 * status is stored as a String while stroeStatus is an int, so comparisons against them must
	 * treat them differently.
	 */
	private String status;
	private int stroeStatus;
	private String title;
	private List<ListBean> list;

	public String getChannelCode() {
		return channelCode;
	}

	public String getChannelLongCode() {
		return channelLongCode;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public String getId() {
		return id;
	}

	public int getIsComment() {
		return isComment;
	}

	public int getIsShield() {
		return isShield;
	}

	public int getIscheck() {
		return ischeck;
	}

	public int getIslogin() {
		return islogin;
	}

	public String getMSharePic() {
		return mSharePic;
	}

	public String getMSharePic_s() {
		return mSharePic_s;
	}

	public String getMsg() {
		return msg;
	}

	public String getShareSummary() {
		return shareSummary;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getStatus() {
		return status;
	}

	public int getStroeStatus() {
		return stroeStatus;
	}

	public String getTitle() {
		return title;
	}

	public List<ListBean> getList() {
		return list;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public void setChannelLongCode(String channelLongCode) {
		this.channelLongCode = channelLongCode;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsComment(int isComment) {
		this.isComment = isComment;
	}

	public void setIsShield(int isShield) {
		this.isShield = isShield;
	}

	public void setIscheck(int ischeck) {
		this.ischeck = ischeck;
	}

	public void setIslogin(int islogin) {
		this.islogin = islogin;
	}

	public void setMSharePic(String mSharePic) {
		this.mSharePic = mSharePic;
	}

	public void setMSharePic_s(String mSharePic_s) {
		this.mSharePic_s = mSharePic_s;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setShareSummary(String shareSummary) {
		this.shareSummary = shareSummary;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStroeStatus(int stroeStatus) {
		this.stroeStatus = stroeStatus;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setList(List<ListBean> list) {
		this.list = list;
	}

	public static final Creator<NewsPhotoResponse> CREATOR = new Creator<NewsPhotoResponse>() {
		@Override
		public NewsPhotoResponse createFromParcel(Parcel source) {
			return new NewsPhotoResponse(source);
		}

		@Override
		public NewsPhotoResponse[] newArray(int size) {
			return new NewsPhotoResponse[size];
		}
	};

	public NewsPhotoResponse() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class part goes first; the Parcel constructor begins with super(in) to consume
		// it.
		super.writeToParcel(dest, flags);
		dest.writeString(channelCode);
		dest.writeString(channelLongCode);
		dest.writeInt(commentCount);
		dest.writeString(id);
		dest.writeInt(isComment);
		dest.writeInt(isShield);
		dest.writeInt(ischeck);
		dest.writeInt(islogin);
		dest.writeString(mSharePic);
		dest.writeString(mSharePic_s);
		dest.writeString(msg);
		dest.writeString(shareSummary);
		dest.writeString(shareTitle);
		dest.writeString(shareUrl);
		dest.writeString(status);
		dest.writeInt(stroeStatus);
		dest.writeString(title);
		// The photo list is written last. A new field can go anywhere in the sequence, as long as
		// writeToParcel and the Parcel constructor place it at the same spot.
		dest.writeTypedList(list);
	}

	/**
	 * Reads strings and ints in the exact write order. Using readInt where writeString was used
	 * would shift every value after it.
	 */
	public NewsPhotoResponse(Parcel in) {
		super(in);
		channelCode = in.readString();
		channelLongCode = in.readString();
		commentCount = in.readInt();
		id = in.readString();
		isComment = in.readInt();
		isShield = in.readInt();
		ischeck = in.readInt();
		islogin = in.readInt();
		mSharePic = in.readString();
		mSharePic_s = in.readString();
		msg = in.readString();
		shareSummary = in.readString();
		shareTitle = in.readString();
		shareUrl = in.readString();
		status = in.readString();
		stroeStatus = in.readInt();
		title = in.readString();
		// ListBean.CREATOR rebuilds each photo entry. A null list written with writeTypedList
		// comes back as null, and an empty one as an empty list.
		list = in.createTypedArrayList(ListBean.CREATOR);
	}

	/**
	 * ListBean is one photo entry: auth, description, id, two image path strings, otherUrl and
	 * title. Unlike the outer classes it implements Parcelable directly with no base class, so its
	 * parcel holds only its seven strings.
	 */
	public static class ListBean implements Parcelable {
		/**
		 * auth :
		 * description : xhsfd
		 * id : da084f833c9e334237740fc775b92852
		 * otherUrl :
		 */

		private String auth;
		private String description;
		private String id;
		private String imgPath;
		private String imgPath_s;
		private String otherUrl;
		private String title;

		public String getAuth() {
			return auth;
		}

		public String getDescription() {
			return description;
		}

		public String getId() {
			return id;
		}

		public String getImgPath() {
			return imgPath;
		}

		public String getImgPath_s() {
			return imgPath_s;
		}

		public String getOtherUrl() {
			return otherUrl;
		}

		public String getTitle() {
			return title;
		}

		public void setAuth(String auth) {
			this.auth = auth;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setImgPath(String imgPath) {
			this.imgPath = imgPath;
		}

		public void setImgPath_s(String imgPath_s) {
			this.imgPath_s = imgPath_s;
		}

		public void setOtherUrl(String otherUrl) {
			this.otherUrl = otherUrl;
		}

		public void setTitle(String title) {
			this.title = title;
		}
		public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
			@Override
			public ListBean createFromParcel(Parcel source) {
				return new ListBean(source);
			}

			@Override
			public ListBean[] newArray(int size) {
				return new ListBean[size];
			}
		};

		/**
		 * super() here reaches Object's constructor, so every field starts as null.
		 */
		public ListBean() {
			super();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes seven strings in declaration order, and the Parcel constructor reads them back in
		 * the same order. An entry therefore round-trips as seven consecutive string reads.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(auth);
			dest.writeString(description);
			dest.writeString(id);
			dest.writeString(imgPath);
			dest.writeString(imgPath_s);
			dest.writeString(otherUrl);
			dest.writeString(title);
		}

		public ListBean(Parcel in) {
			auth = in.readString();
			description = in.readString();
			id = in.readString();
			imgPath = in.readString();
			imgPath_s = in.readString();
			otherUrl = in.readString();
			title = in.readString();
		}
	}
}
