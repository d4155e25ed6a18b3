/*
 * A Room entity that stores one entered password per live and user. liveId and userId together
 * form the primary key, so two rows for the same live and user would have the same key.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * The password a user entered for a protected live room (live_pwd_ver_table), one row per live
 * and user.
 */
@Entity(tableName = "live_pwd_ver_table", primaryKeys = {"liveId", "userId"})
public class LivePwdVerData {

    // Room requires primary-key fields to be non-null, so both key fields carry NonNull.
    @NonNull
    private String liveId;
    @NonNull
    private String userId;
    @NonNull
    private String password;

    // The parameter names match the field names, so Room can build each row through this
    // constructor.
    public LivePwdVerData(@NonNull String liveId, @NonNull String userId, @NonNull String password) {
        this.liveId = liveId;
        this.userId = userId;
        this.password = password;
    }

    @NonNull
    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(@NonNull String liveId) {
        this.liveId = liveId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @NonNull
    public String getPassword() {
        return password;
    }

    public void setPassword(@NonNull String password) {
        this.password = password;
    }
}
