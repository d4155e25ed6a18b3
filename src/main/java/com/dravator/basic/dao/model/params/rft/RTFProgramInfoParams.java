/*
 * Wraps one program id as request parameters. getMap adds it to the inherited map, and
 * writeToParcel and the Parcel constructor move it through a Parcel after the base class's fields.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RTFProgramInfoParams extends BaseParam {

    private String programId;

    public RTFProgramInfoParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The id is the only entry this class adds. It goes in after super.getMap, so it replaces
        // any "programId" the base may have set.
        map.put("programId", programId);

        return map;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.programId);
    }

    public RTFProgramInfoParams(Parcel in) {
        // Must read the base data and then the id, in the order writeToParcel wrote them;
        // otherwise the string would be read from the base class's bytes.
        super(in);
        this.programId = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild instances. newArray only allocates, leaving
     * every slot null.
     */
    public static final Parcelable.Creator<RTFProgramInfoParams> CREATOR = new Parcelable.Creator<RTFProgramInfoParams>() {
        @Override
        public RTFProgramInfoParams createFromParcel(Parcel source) {
            return new RTFProgramInfoParams(source);
        }

        @Override
        public RTFProgramInfoParams[] newArray(int size) {
            return new RTFProgramInfoParams[size];
        }
    };
}
