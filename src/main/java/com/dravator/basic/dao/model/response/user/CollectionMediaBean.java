/*
 * Carries one collected media item (an id, a content type, a nested data object with the item's
 * details, and a list pattern) and makes it parcelable. The nested CollectionMediaDataBean is
 * written with writeParcelable and read back with its own class loader. For that reason
 * writeToParcel and the Parcel constructor must keep the same four-step order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionMediaBean implements Parcelable {

    /**
     * id : 009894b4-6e2f-4828-acf9-58afbc7edc2c
     * contentType : 1
     * data : {"createtime":"2017-11-04 21:21:13.0","isPush":"0","lastpublishTime":"2017-11-04 21:21:00.0","mCarouselImg":"","mCarouselImg_s":"","mCoverImg":"/api/assets/XDATPU/8UMVJ507VA8L7VGR1505ViFwLkBSybIrN7AJMNIiWVRbBnEx-S6caRy+u/szMeQKyrBD6XNTJkyGLH9umporR6y66TCDCPzlp/3GuuMmokKT3TNlYoU/F4VnoEG1jRCmJvavb/y0jcDQSD1CceexqGjKvUDP-/ExqMMCKc7z9D1HY60mjwHM3jN7ZY3R5BEagexLphkBT3unrxw==&gt;256X256.jpg","mCoverImg1":"","mCoverImg1_s":"","mCoverImg2":"","mCoverImg2_s":"","mCoverImg3":"","mCoverImg3_s":"","mCoverImg_s":"","mListpattern":"0","mSharePic":"","mSharePic_s":"","moVideoPath":"","otherUrl":"","pics":"0","publishTime":"2017-11-04 21:21:13.0","pushMsg":"","relNewsId":"","relNewsUrl":"","shorttitle":"","siteId":"3dc5d5bae02f47fcac9ab1b7a9d6bfab","snapKey":"/api/assets/XDATPU/05/87498B475917CA82BDE8294A2F820505/snapKey.jpg&gt;256X256.jpg,/api/assets/XDATPU/8UMVJ507VA8L7VGR1505ViFwLkBSybIrN7AJMNIiWVRbBnEx-S6caRy+u/szMeQKyrBD6XNTJkyGLH9umporR6y66TCDCPzlp/3GuuMmokKT3TNlYoU/F4VnoEG1jRCmJvavb/y0jcDQSD1CceexqGjKvUDP-/ExqMMCKc7z9D1HY60mjwHM3jN7ZY3R5BEagexLphkBT3unrxw==&gt;256X256.jpg","sort":"500","sourceName":"","sourceUrl":"","state":"2","tally":"","title":"本地图片的视频一一","url":""}
     */

    private String id;
    private int contentType;
    private CollectionMediaDataBean data;
    /**
     * An int here, unlike the String field of the same name in CollectionBean; in the sample this
     * value appears only inside the nested data, as quoted text.
     */
    private int mListpattern;

    public CollectionMediaBean() {
    }

    /**
     * Reads id, contentType, data and mListpattern in the order writeToParcel writes them; any
     * change to one side must be made on the other.
     */
    public CollectionMediaBean(Parcel in) {
        id = in.readString();
        contentType = in.readInt();
        // readParcelable needs a class loader that can find CollectionMediaDataBean, so it gets
        // that class's own; data comes back null if null was written.
        data = in.readParcelable(CollectionMediaDataBean.class.getClassLoader());
        mListpattern = in.readInt();
    }

    public static final Creator<CollectionMediaBean> CREATOR = new Creator<CollectionMediaBean>() {
        @Override
        public CollectionMediaBean createFromParcel(Parcel in) {
            return new CollectionMediaBean(in);
        }

        @Override
        public CollectionMediaBean[] newArray(int size) {
            return new CollectionMediaBean[size];
        }
    };

    public int getContentType() {
        return contentType;
    }

    public CollectionMediaDataBean getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setData(CollectionMediaDataBean data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(contentType);
        // writeParcelable stores the nested object's class name ahead of its fields, which
        // readParcelable uses to find that class's CREATOR; flags is passed through unchanged.
        dest.writeParcelable(data, flags);
        dest.writeInt(mListpattern);
    }
}
