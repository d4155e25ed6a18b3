/*
 * Carries a media id for a content-list request on top of the list base class, and parcels mediaId
 * along with an int type. getMap does not read the type field; the request carries the fixed type
 * "1". Both readFromParcel and the Parcel constructor restore mediaId and then type.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class GetContentListByRelativeParams extends BaseListParam {
    private int type;
    public String mediaId;


    public GetContentListByRelativeParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // The value is the constant "1" whatever the type field holds. The field has no setter
        // here and is only copied through parcels.
        map.put("type", "1");
        return map;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        // type follows mediaId, and both readFromParcel and the constructor expect this order.
        dest.writeInt(this.type);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.mediaId = source.readString();
        this.type = source.readInt();
    }

    public GetContentListByRelativeParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<GetContentListByRelativeParams> CREATOR = new Parcelable.Creator<GetContentListByRelativeParams>
            () {
        @Override
        public GetContentListByRelativeParams createFromParcel(Parcel source) {
            return new GetContentListByRelativeParams(source);
        }

        @Override
        public GetContentListByRelativeParams[] newArray(int size) {
            return new GetContentListByRelativeParams[size];
        }
    };
}
