package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;
import java.util.List;

/**
 * The user's state in a sign-in activity (the "obj" of {@link SignInActivityResponse}): whether
 * today is signed (currentSign, 1 yes / 0 no), the days signed in a row and in all, the repair
 * sign-ins used, the current cycle's first and last day ("yyyy-MM-dd") and each cycle's signed days.
 */
public class ActivityDetail implements Serializable {

    private String id;
    private int currentSign;
    private int continuityDays;
    private int cumulativeDays;
    private int repairSignNum;
    private String currentStartDate;
    private String currentEndDate;
    private List<CycleListBean> cycleList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCurrentSign() {
        return currentSign;
    }

    public void setCurrentSign(int currentSign) {
        this.currentSign = currentSign;
    }

    public int getContinuityDays() {
        return continuityDays;
    }

    public void setContinuityDays(int continuityDays) {
        this.continuityDays = continuityDays;
    }

    public int getCumulativeDays() {
        return cumulativeDays;
    }

    public void setCumulativeDays(int cumulativeDays) {
        this.cumulativeDays = cumulativeDays;
    }

    public int getRepairSignNum() {
        return repairSignNum;
    }

    public void setRepairSignNum(int repairSignNum) {
        this.repairSignNum = repairSignNum;
    }

    public String getCurrentStartDate() {
        return currentStartDate;
    }

    public void setCurrentStartDate(String currentStartDate) {
        this.currentStartDate = currentStartDate;
    }

    public String getCurrentEndDate() {
        return currentEndDate;
    }

    public void setCurrentEndDate(String currentEndDate) {
        this.currentEndDate = currentEndDate;
    }

    public List<CycleListBean> getCycleList() {
        return cycleList;
    }

    public void setCycleList(List<CycleListBean> cycleList) {
        this.cycleList = cycleList;
    }

    /**
     * One sign-in cycle: the days ("yyyy-MM-dd") the user signed in it.
     */
    public static class CycleListBean implements Serializable {

        private List<String> signDateList;

        public List<String> getSignDateList() {
            return signDateList;
        }

        public void setSignDateList(List<String> signDateList) {
            this.signDateList = signDateList;
        }
    }
}
