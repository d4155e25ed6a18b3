package com.dravator.basic.dao.model.response.search;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * A search-service answer whose data holds one page of items.
 */
public class SearchBaseListResponse<T> extends BaseResponse {

    private Data<T> data;

    public Data<T> getData() {
        return data;
    }

    public static class Data<T> {

        private List<T> list;

        public List<T> getList() {
            return list;
        }
    }
}
