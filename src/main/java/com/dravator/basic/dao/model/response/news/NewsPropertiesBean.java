/*
 * Holds the counters of one article along with its ids, and answers whether the current user has
 * collected or praised it. getBeanId picks the key: contentId when it is set, and id otherwise.
 * isCollected and isPraise pass that key to the UserActionStore singleton and read back status
 * values. For Parcel transfer, the BaseResponse state goes first, and readFromParcel and the
 * Parcel constructor read the fields in the same order as writeToParcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.UserActionStore;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 文章属性
 */
public class NewsPropertiesBean extends BaseResponse {

   private String id;/*主键*/
   private String contentId;/*文章id*/
   private int commentCount;    /*评论数*/
   private int praiseCount;/*点赞数*/
   private int readCount;/*阅读数*/
   private int shareCount;/*分享数*/
   private int visitCount;/*查看数*/
   private int collectCount;/*收藏数*/

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   /**
    * Sets only id. The other strings stay null and all counts stay 0.
    */
   public NewsPropertiesBean(String id) {
      this.id = id;
   }

   public String getContentId() {
      return contentId;
   }

   public void setContentId(String contentId) {
      this.contentId = contentId;
   }

   public int getCommentCount() {
      return commentCount;
   }

   public void setCommentCount(int commentCount) {
      this.commentCount = commentCount;
   }

   public int getPraiseCount() {
      return praiseCount;
   }

   public void setPraiseCount(int praiseCount) {
      this.praiseCount = praiseCount;
   }

   public int getReadCount() {
      return readCount;
   }

   public void setReadCount(int readCount) {
      this.readCount = readCount;
   }

   public int getShareCount() {
      return shareCount;
   }

   public void setShareCount(int shareCount) {
      this.shareCount = shareCount;
   }

   public int getVisitCount() {
      return visitCount;
   }

   public void setVisitCount(int visitCount) {
      this.visitCount = visitCount;
   }

   public int getCollectCount() {
      return collectCount;
   }

   public void setCollectCount(int collectCount) {
      this.collectCount = collectCount;
   }

  /**
   * TextUtils.isEmpty treats both null and a zero-length string as empty. So contentId "a1" gives
   * "a1", while a null contentId falls back to id.
   */
  public String getBeanId() {
    final String aiId = getContentId();
    return TextUtils.isEmpty(aiId) ? getId() : aiId;
  }

  /**
   * Counts as collected when the status is 1 under either the content key or the media key. Any
   * other status under both keys counts as not collected.
   */
  public boolean isCollected() {
     return UserActionStore.getInstance().getStatus(UserActionStore.CONTENT_COLLECT, getBeanId()) == 1
       || UserActionStore.getInstance().getStatus(UserActionStore.MEDIA_COLLECT, getBeanId()) == 1;
   }

  /**
   * Works the same way as isCollected, using the news praise and media praise keys.
   */
  public boolean isPraise() {
    return UserActionStore.getInstance().getStatus(UserActionStore.NEWS_PRAISE, getBeanId()) == 1
      || UserActionStore.getInstance().getStatus(UserActionStore.MEDIA_PRAISE, getBeanId()) == 1;
  }

  @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The parent's fields go first; the fields after it are id, contentId and six counts in
      // this exact order.
      super.writeToParcel(dest, flags);
      dest.writeString(this.id);
      dest.writeString(this.contentId);
      dest.writeInt(this.commentCount);
      dest.writeInt(this.praiseCount);
      dest.writeInt(this.readCount);
      dest.writeInt(this.shareCount);
      // collectCount goes last, after visitCount.
      dest.writeInt(this.visitCount);
      dest.writeInt(this.collectCount);
   }

   @Override
   public void readFromParcel(Parcel source) {
      // Refills an existing instance. It must keep the write order: parent state, the two strings,
      // then the six counts.
      super.readFromParcel(source);
      this.id = source.readString();
      this.contentId = source.readString();
      this.commentCount = source.readInt();
      this.praiseCount = source.readInt();
      this.readCount = source.readInt();
      this.shareCount = source.readInt();
      this.visitCount = source.readInt();
      this.collectCount = source.readInt();
   }

   public NewsPropertiesBean() {
   }

   /**
    * Reads in the same order as readFromParcel.
    */
   public NewsPropertiesBean(Parcel in) {
      super(in);
      this.id = in.readString();
      this.contentId = in.readString();
      this.commentCount = in.readInt();
      this.praiseCount = in.readInt();
      this.readCount = in.readInt();
      this.shareCount = in.readInt();
      this.visitCount = in.readInt();
      this.collectCount = in.readInt();
   }

   public static final Parcelable.Creator<NewsPropertiesBean> CREATOR = new Parcelable.Creator<NewsPropertiesBean>() {
      @Override
      public NewsPropertiesBean createFromParcel(Parcel source) {
         return new NewsPropertiesBean(source);
      }

      @Override
      public NewsPropertiesBean[] newArray(int size) {
         return new NewsPropertiesBean[size];
      }
   };
}
