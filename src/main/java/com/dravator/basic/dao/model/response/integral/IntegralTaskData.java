/*
 * Plain holder for one task definition, with thirteen fields filled through setters and read
 * through getters. Unlike IntegralTaskBean it is not Parcelable and holds no completion counts.
 */
package com.dravator.basic.dao.model.response.integral;

/**
 * 描述：任务列表data
 */
public class IntegralTaskData {

    /**
     * code : 当前任务唯一标识
     * id : ID
     * integral : 每次完成积分
     * integralTypeDescribe : 积分描述
     * limitCount : 上限次数
     * limitModifyFlag : 限制是否需要修改 1-是, 0-否
     * limitTypeDescribe : 任务类型(DAILY:每日任务 COUNT:上限任务)
     * limitUnit : 上限单位:1-次 2-点赞 3-评论 4-分享 5-天
     * limitValue : 上限值
     * name : 任务名称
     * power : 权重
     * remark : 备注
     * siteId : 站点ID
     */

    private String code;
    /**
     * Kept apart from code; both are strings and neither is checked for being present.
     */
    private String id;
    private int integral;
    private String integralTypeDescribe;
    private int limitCount;
    /**
     * The header lists only 1 and 0, but nothing here checks that, so any other int passes through
     * unchanged.
     */
    private int limitModifyFlag;
    /**
     * Raw type text such as DAILY or COUNT, not converted to an enum here, so any match on it is a
     * case-sensitive string comparison.
     */
    private String limitTypeDescribe;
    /**
     * A String although the header lists numeric codes, so checks must compare text such as "2"
     * rather than the int 2.
     */
    private String limitUnit;
    private int limitValue;
    private String name;
    /**
     * Stored as given; nothing here sorts or ranks tasks by it.
     */
    private int power;
    private String remark;
    private String siteId;

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIntegralTypeDescribe(String integralTypeDescribe) {
        this.integralTypeDescribe = integralTypeDescribe;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setLimitModifyFlag(int limitModifyFlag) {
        this.limitModifyFlag = limitModifyFlag;
    }

    public void setLimitTypeDescribe(String limitTypeDescribe) {
        this.limitTypeDescribe = limitTypeDescribe;
    }

    public void setLimitUnit(String limitUnit) {
        this.limitUnit = limitUnit;
    }

    public void setLimitValue(int limitValue) {
        this.limitValue = limitValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getIntegralTypeDescribe() {
        return integralTypeDescribe;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public int getLimitModifyFlag() {
        return limitModifyFlag;
    }

    public String getLimitTypeDescribe() {
        return limitTypeDescribe;
    }

    public String getLimitUnit() {
        return limitUnit;
    }

    public int getLimitValue() {
        return limitValue;
    }

    public String getName() {
        return name;
    }

    public int getPower() {
        return power;
    }

    public String getRemark() {
        return remark;
    }

    public String getSiteId() {
        return siteId;
    }
}
