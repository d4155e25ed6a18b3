/*
 * Adds a list of template strings to the shared response base and parcels it after the base
 * fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the bind rank modilar config request.
 */
public class BindRankModilarConfig extends BaseResponse {

    private List<String> template;

    public BindRankModilarConfig() {
    }

    public List<String> getTemplate() {
        return template;
    }

    public void setTemplate(List<String> template) {
        this.template = template;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList stores the size and then each string. A null list is written as -1 and
        // createStringArrayList turns it back into null, so code reading template after a parcel
        // round trip must still handle null as well as an empty list.
        dest.writeStringList(this.template);
    }

    protected BindRankModilarConfig(Parcel in) {
        super(in);
        // Read after super(in), matching the write order, since the base fields come first in the
        // parcel.
        this.template = in.createStringArrayList();
    }

    public static final Creator<BindRankModilarConfig> CREATOR = new Creator<BindRankModilarConfig>() {
        @Override
        public BindRankModilarConfig createFromParcel(Parcel source) {
            return new BindRankModilarConfig(source);
        }

        @Override
        public BindRankModilarConfig[] newArray(int size) {
            return new BindRankModilarConfig[size];
        }
    };
}
