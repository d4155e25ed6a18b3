package com.dravator.basic.dao.model.response.integral;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * The site's point tasks (json/integral/rule.json): one entry per task code ("keepOnLine",
 * "read", "watchShortVideo", ...) with its points, limit and whether it is on (power 1).
 */
public class IntegralTaskResponse extends BaseResponse {

    private List<IntegralTaskData> list;

    public List<IntegralTaskData> getList() {
        return list;
    }

    public void setList(List<IntegralTaskData> list) {
        this.list = list;
    }
}
