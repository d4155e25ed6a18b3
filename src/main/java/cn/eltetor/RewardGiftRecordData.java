package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * How many of a gift a user has sent in a live room, with the countdown of its combo
 * (reward_gift_record_table), one row per gift and user; saveTime is when the row was written.
 */
@Entity(tableName = "reward_gift_record_table", primaryKeys = {"giftId", "userId"})
public class RewardGiftRecordData {

    @NonNull
    private String giftId = "";
    @NonNull
    private String userId = "";
    private int recordNum;
    private long countDownValue;
    private long countDownTime;
    private String saveTime;

    public RewardGiftRecordData() {
    }

    @NonNull
    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(@NonNull String giftId) {
        this.giftId = giftId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public int getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }

    public long getCountDownValue() {
        return countDownValue;
    }

    public void setCountDownValue(long countDownValue) {
        this.countDownValue = countDownValue;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }
}
