/*
 * Room entity for xa_recently_used_service_table that records a used item under an id, holding a
 * MiniProgramBean and a ServiceBean, each stored through its own type converter, plus the user the
 * record belongs to. New records take the current user from UserInfoManager, and a missing user is
 * recorded as KEY_TOURIST. The class is Parcelable so a record can cross a Parcel with all four
 * fields.
 */
package com.dravator.basic.dao.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import cn.eltetor.MiniProgramBeanConverter;
import androidx.annotation.NonNull;
import cn.eltetor.ServiceBeanConverter;
import cn.eltetor.UserInfoManager;

import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

@Entity(tableName = "xa_recently_used_service_table", primaryKeys = {"id"})
public class XaRecentlyUsedServiceData implements Parcelable {

    @NonNull
    private String id;
    @TypeConverters({MiniProgramBeanConverter.class})
    private MiniProgramBean miniProgramBean;
    @TypeConverters({ServiceBeanConverter.class})
    private ServiceBean serviceBean;
    // Written to the parcel after serviceBean, so a copy rebuilt from a Parcel keeps its userId.
    private String userId;
    // Guest marker used whenever no user id is available; public, so other code can compare a
    // stored userId against it.
    public static final String KEY_TOURIST = "tourist";

    // Sets the id and fills userId at creation: if UserInfoManager reports null, userId becomes
    // "tourist"; otherwise the reported id is kept.
    public XaRecentlyUsedServiceData(@NonNull String id) {
        this.id = id;
        this.userId = UserInfoManager.getInstance().getUserId();
        if (userId == null) {
            userId = KEY_TOURIST;
        }
    }

    @NonNull
    public String getId() {
        return id;
    }

    public MiniProgramBean getMiniProgramBean() {
        return miniProgramBean;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }


    // Android calls createFromParcel to rebuild one record and newArray to size an array of them.
    public static final Creator<XaRecentlyUsedServiceData> CREATOR = new Creator<XaRecentlyUsedServiceData>() {
        @Override
        public XaRecentlyUsedServiceData createFromParcel(Parcel source) {
            return new XaRecentlyUsedServiceData(source);
        }

        @Override
        public XaRecentlyUsedServiceData[] newArray(int size) {
            return new XaRecentlyUsedServiceData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // Never returns null: rows whose userId is null are reported as the guest.
    public String getUserId() {
        return userId == null ? KEY_TOURIST : userId;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setMiniProgramBean(MiniProgramBean miniProgramBean) {
        this.miniProgramBean = miniProgramBean;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    // Accepts null; getUserId still reports the guest, but writeToParcel writes the raw null, so a
    // copy rebuilt from the Parcel also holds null and again reports the guest through the getter.
    public void setUserId(String userId) {
        this.userId = userId;
    }

    // Writes id, miniProgramBean, serviceBean, userId in that order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(miniProgramBean, flags);
        dest.writeParcelable(serviceBean, flags);
        dest.writeString(userId);
    }

    // Reads in write order; skips the user lookup the other constructor does and restores the
    // written userId.
    public XaRecentlyUsedServiceData(Parcel in) {
        id = in.readString();
        miniProgramBean = in.readParcelable(MiniProgramBean.class.getClassLoader());
        serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
        userId = in.readString();
    }
}
