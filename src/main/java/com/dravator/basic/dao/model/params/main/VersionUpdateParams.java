/*
 * Describes a version-update check: the current version and terminal type go into the request map,
 * while jsonUrl is kept only for the getter and the parcel. Parcelling writes version,
 * terminalType and jsonUrl after the base fields. The Parcel constructor reads them back in that
 * order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VersionUpdateParams extends BaseParam {
    /**版本号 */
    private String version;
    /**终端类型：1   Android、2   IOS*/
    private int terminalType;
    /**版本升级说明Json200、400  版本升级说明*/
    private String jsonUrl;

    public VersionUpdateParams(){
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries first, then version, which is put even when it is null.
        super.getMap();
        map.put("version", version);
        // terminalType is sent as decimal text, so 1 becomes "1"; if it is left unset it is 0 and
        // goes out as "0".
        map.put("terminalType", String.valueOf(terminalType));
        return map;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public String getVersion() {
        return version;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order matters: the int sits between the two strings, and reading them in another order
        // would misplace every later value.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.version);
        parcel.writeInt(this.terminalType);
        parcel.writeString(this.jsonUrl);
    }

    public VersionUpdateParams(Parcel in) {
        super(in);
        this.version = in.readString();
        this.terminalType = in.readInt();
        this.jsonUrl = in.readString();
    }

    public static final Parcelable.Creator<VersionUpdateParams> CREATOR = new Parcelable.Creator<VersionUpdateParams>() {
        @Override
        public VersionUpdateParams createFromParcel(Parcel source) {
            return new VersionUpdateParams(source);
        }

        @Override
        public VersionUpdateParams[] newArray(int size) {
            return new VersionUpdateParams[size];
        }
    };
}
