package com.dravator.basic.dao.model.response.gyqmp;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the event platform (GyQmp) requests, with its data of the asked type.
 */
public class GyQmpBaseResponse<T> extends BaseResponse {

    private T data;

    public GyQmpBaseResponse() {
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
