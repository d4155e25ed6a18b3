/*
 * Event wrapping a list of pop data beans under a field named bean; the list is held by reference
 * and can be swapped through the setter.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;

import java.util.List;

public class FloatSpacialEvent {

    private List<PopDataBean> bean;

    public FloatSpacialEvent(List<PopDataBean> bean) {
        this.bean = bean;
    }

    public List<PopDataBean> getBean() {
        return bean;
    }

    public void setBean(List<PopDataBean> bean) {
        this.bean = bean;
    }
}
