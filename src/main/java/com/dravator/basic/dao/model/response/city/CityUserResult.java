/*
 * Pairs a long version number with a list of CityUserBean entries, each a plain field with a
 * getter and setter.
 */
package com.dravator.basic.dao.model.response.city;

import java.util.List;

public class CityUserResult {

    private long version;
    private List<CityUserBean> list;

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public List<CityUserBean> getList() {
        return list;
    }

    public void setList(List<CityUserBean> list) {
        this.list = list;
    }
}
