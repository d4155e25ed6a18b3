/*
 * A paged query keyed by a code, with optional user and keyword filters. getMap always adds "code"
 * to the BaseListParam entries and adds the other two only when non-empty, whereas the parcel
 * methods carry all three strings.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class QueryQuestionByCodeParams extends BaseListParam {

    public String code;
    public String userId;
    public String keyword;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("code", code);
        // TextUtils.isEmpty treats null and "" alike. For example, userId "" with keyword "news"
        // adds only the code and keyword keys besides the parent's.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }

        return map;
    }

    public QueryQuestionByCodeParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order code, userId, keyword must match the reads in the Parcel constructor;
        // any change has to be made on both sides.
        dest.writeString(this.code);
        dest.writeString(this.userId);
        dest.writeString(this.keyword);
    }

    public QueryQuestionByCodeParams(Parcel in) {
        super(in);
        this.code = in.readString();
        this.userId = in.readString();
        this.keyword = in.readString();
    }

    public static final Creator<QueryQuestionByCodeParams> CREATOR = new Creator<QueryQuestionByCodeParams>() {
        @Override
        public QueryQuestionByCodeParams createFromParcel(Parcel source) {
            return new QueryQuestionByCodeParams(source);
        }

        @Override
        public QueryQuestionByCodeParams[] newArray(int size) {
            return new QueryQuestionByCodeParams[size];
        }
    };
}
