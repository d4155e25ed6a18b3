/*
 * Wraps a list of NewsPropertiesBean in a BaseResponse. For Parcel transfer, the list follows the
 * parent state and is written with writeTypedList. It is read back with createTypedArrayList, and
 * each element is rebuilt through NewsPropertiesBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NewsPropertiesResult extends BaseResponse {

   private List<NewsPropertiesBean> list;

  public List<NewsPropertiesBean> getList() {
      return list;
   }

   public void setList(List<NewsPropertiesBean> list) {
      this.list = list;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeTypedList(this.list);
   }

   public NewsPropertiesResult() {
   }

   public NewsPropertiesResult(Parcel in) {
      super(in);
      // A null list is written as -1, which createTypedArrayList turns back into null.
      this.list = in.createTypedArrayList(NewsPropertiesBean.CREATOR);
   }

   public static final Creator<NewsPropertiesResult> CREATOR = new Creator<NewsPropertiesResult>() {
      @Override
      public NewsPropertiesResult createFromParcel(Parcel source) {
         return new NewsPropertiesResult(source);
      }

      @Override
      public NewsPropertiesResult[] newArray(int size) {
         return new NewsPropertiesResult[size];
      }
   };
}
